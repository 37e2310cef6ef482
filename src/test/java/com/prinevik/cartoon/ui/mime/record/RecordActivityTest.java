/*
 * Tests the path from the home tab's add button to RecordActivity, whose list holds the presets
 * followed by one custom row, and on to CustomActivity, where a form is filled in and then saved
 * or refused. record() must run first in each test, because it builds the home activity and sets
 * the fields that form(), save() and the assertions read. Saved habits are checked through
 * LabelDaoUtil and, after the home activity is paused and resumed, through the home list.
 */
package com.prinevik.cartoon.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.DataProvider;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.ui.mime.custom.CustomActivity;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class RecordActivityTest extends AppTest {

    /**
     * CUSTOM is the index just past the presets, and the tests expect the custom row to sit there.
     */
    private static final List<LabelEntity> PRESETS = DataProvider.getListLabel();
    private static final int CUSTOM = PRESETS.size();

    /**
     * All three are set by record() and stay null until it runs.
     */
    private ActivityController<MainActivity> home;
    private RecordActivity record;
    private LabelDaoUtil dao;

    /** Opens RecordActivity with the home tab's add button; returns its list. */
    private RecyclerView record() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        dao = new LabelDaoUtil(home.get());
        click(home.get().findViewById(R.id.con_add));
        record = next(home.get(), RecordActivity.class);
        return record.findViewById(R.id.recycler);
    }

    /**
     * Reads the record field, so record() must have run. Each call taps a row in RecordActivity
     * and returns the CustomActivity that the tap starts.
     */
    private CustomActivity form(int row) {
        clickRow(record.findViewById(R.id.recycler), row);
        return next(record, CustomActivity.class);
    }

    private static EditText edit(CustomActivity form, int id) {
        return form.findViewById(id);
    }

    /** Saves a blank form with the first icon and the mode, keeping only the days given. */
    private void save(String title, int mode, String... days) {
        CustomActivity form = form(CUSTOM);
        edit(form, R.id.et_title).setText(title);
        clickRow(form.findViewById(R.id.recycler_ic), 0);
        click(form.findViewById(mode));
        RecyclerView dates = form.findViewById(R.id.recycler_date);
        // Every date row not named in days is tapped. With no days, as for 每天, all rows are tapped
        // and an empty repeat set is expected.
        for (int i = 0; i < dates.getAdapter().getItemCount(); i++) {
            if (!Arrays.asList(days).contains(rowText(dates, i, R.id.tv_name))) {
                clickRow(dates, i);
            }
        }
        click(form.findViewById(R.id.tv_ok));
        assertTrue(form.isFinishing());
        // Both sides are sets, so the order of the stored days does not matter.
        assertEquals(new HashSet<>(Arrays.asList(days)), new HashSet<>(dao.queryLabel(title).getRepeatTime()));
    }

    /**
     * Expects the given toast and the form left open, so the next check can run on the same form.
     */
    private static void refused(CustomActivity form, String toast) {
        click(form.findViewById(R.id.tv_ok));
        assertEquals(toast, latestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void addButtonListsPresetsThenCustom() {
        RecyclerView rows = record();
        // One row per preset, plus the custom row at index CUSTOM.
        assertEquals(CUSTOM + 1, rows.getAdapter().getItemCount());
        assertEquals(PRESETS.get(1).getName(), rowText(rows, 1, R.id.tv_name));
        assertEquals("自定义", rowText(rows, CUSTOM, R.id.tv_name));
        CustomActivity preset = form(1);
        assertEquals(PRESETS.get(1).getName(), edit(preset, R.id.et_title).getText().toString());
        ImageView icon = preset.findViewById(R.id.iv_title);
        assertEquals(PRESETS.get(1).getMipmapId(), shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The custom row opens an empty form, with no title text and no icon drawable.
        CustomActivity blank = form(CUSTOM);
        assertEquals("", edit(blank, R.id.et_title).getText().toString());
        assertNull(((ImageView) blank.findViewById(R.id.iv_title)).getDrawable());
    }

    @Test
    public void savedHabitsShowOnTheirDays() throws Exception {
        record();
        // The % 7 and % 3 wraps below assume that week holds seven names and parts holds three.
        List<String> week = DataProvider.getListOne(), parts = DataProvider.getListTwo();
        String today = VTBTimeUtils.getWeek();
        save("每天", R.id.rb_one);
        // The weekly habit is set for today and the next day; if today is at index 6, the next day
        // is index 0.
        save("每周", R.id.rb_two, today, week.get((week.indexOf(today) + 1) % 7));
        // The monthly habit is set only for the part after the current one (index 2 wraps to 0),
        // so it is expected not to be listed.
        save("每月", R.id.rb_three, parts.get((parts.indexOf(VTBTimeUtils.getTenDays()) + 1) % 3));
        // After the home activity is paused and resumed, only 每天 and 每周 are expected in its list.
        home.pause().resume();
        RecyclerView list = home.get().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("每天", rowText(list, 0, R.id.tv_name));
        assertEquals("每周", rowText(list, 1, R.id.tv_name));
    }

    @Test
    public void badFormsToastAndSaveNothing() {
        // A habit named like preset 0 is stored first, so opening preset 0 later meets the
        // duplicate check.
        habit(PRESETS.get(0).getName(), 1, 1);
        record();
        CustomActivity form = form(CUSTOM);
        EditText count = edit(form, R.id.et_count);
        // One add and two reduces are expected to leave the count at 1.
        click(form.findViewById(R.id.iv_inptu_add));
        click(form.findViewById(R.id.iv_inptu_reduce));
        click(form.findViewById(R.id.iv_inptu_reduce));
        assertEquals("1", count.getText().toString());
        // Each refusal fills in the field it names before the next check, so the toasts also fix
        // the order of the checks: title, icon, count, days, duplicate name.
        refused(form, "请输入标题");
        edit(form, R.id.et_title).setText("跑步");
        refused(form, "请选择图标");
        clickRow(form.findViewById(R.id.recycler_ic), 0);
        count.setText("0");
        refused(form, "请输入次数");
        count.setText("1");
        click(form.findViewById(R.id.rb_two));
        // Tapping all seven date rows, as save() does for days it does not keep, leaves the weekly
        // mode with no day chosen.
        for (int i = 0; i < 7; i++) {
            clickRow(form.findViewById(R.id.recycler_date), i);
        }
        refused(form, "请先选择时间");
        // The blank form is still open. Preset 0's form is refused because its name is already
        // stored.
        refused(form(0), "该习惯已存在");
        // Only the habit stored at the start exists, so none of the refused forms saved anything.
        assertEquals(1, dao.queryLikeAll().size());
    }
}
