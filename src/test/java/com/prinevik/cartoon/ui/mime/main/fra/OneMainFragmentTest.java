/*
 * Checks the home list of today's habits: which habits appear, how each tap raises the count, ring
 * and icon up to the target, and what the finished row's popup does for journal, reset and delete.
 * The tests share one MainActivity controller through home(). home() builds the controller on
 * first use and later pauses and resumes it to reload the list. Rows are read back through their
 * text, their icon resource and the progress ring's drawn arc.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.DataProvider;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.mime.journal.JournalActivity;
import com.prinevik.cartoon.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@Config(qualifiers = "h800dp")
public class OneMainFragmentTest extends AppTest {

    private final LabelProgressDaoUtil pro = new LabelProgressDaoUtil(RuntimeEnvironment.getApplication());
    /**
     * Today's date as yyyy-MM-dd, the form getLabelProgress is given here.
     */
    private final String today = LocalDate.now().toString();
    private ActivityController<MainActivity> main;
    private RecyclerView list;

    /** Starts MainActivity or comes back to it, and waits for the list to load. */
    private void home() throws InterruptedException {
        main = main == null ? Robolectric.buildActivity(MainActivity.class).setup() : main.pause().resume();
        list = main.get().findViewById(R.id.recycler);
        // Waits until the latest dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void row(int i, String count, int icon, float sweep) {
        assertEquals(count, rowText(list, i, R.id.tv_count));
        View v = list.findViewHolderForAdapterPosition(i).itemView;
        // Compares the resource id the completion icon was created from.
        assertEquals(icon, shadowOf(((ImageView) v.findViewById(R.id.iv_complete)).getDrawable()).getCreatedFromResId());
        Canvas c = new Canvas();
        v.findViewById(R.id.progress_bar).draw(c);
        // Following CircleProgressBar.onDraw, arc 0 is the background ring and arc 1 is the
        // progress arc.
        assertEquals(sweep, shadowOf(c).getDrawnArc(1).sweepAngle, 0.1);
    }

    private View pop(int id) {
        clickRow(list, 0);
        // Tapping a finished row opens the popup; the requested view is taken from the newest
        // popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void listsHabitsDueToday() throws Exception {
        LocalDate d = LocalDate.now();
        // Gives Monday 0 through Sunday 6, the order getListOne() is indexed by here.
        int w = d.getDayOfWeek().getValue() - 1;
        habit("day", 1, 2);
        habit("week", 2, 3, DataProvider.getListOne().get(w));
        // This habit is due tomorrow rather than today, so it is missing from the list.
        habit("other", 2, 1, DataProvider.getListOne().get((w + 1) % 7));
        // Today's ten-day part: day 15 gives 14/10 = 1, and day 31 gives 3, capped to the last
        // part, 2.
        habit("month", 3, 4, DataProvider.getListTwo().get(Math.min((d.getDayOfMonth() - 1) / 10, 2)));
        home();
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"day", "week", "month"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], rowText(list, i, R.id.tv_name));
            // The targets are 2, 3 and 4 (i + 2), and nothing is done yet, so each ring sweeps 0.
            row(i, "完成0/" + (i + 2) + "次", R.mipmap.ic_complete_un, 0);
        }
    }

    @Test
    public void tapsCheckInUpToTheTarget() throws Exception {
        // Weekly on every weekday and monthly on every part, so all three habits are due whatever
        // today is.
        LabelEntity[] labels = {habit("day", 1, 2), habit("week", 2, 2, DataProvider.getListOne().toArray(new String[0])),
                habit("month", 3, 2, DataProvider.getListTwo().toArray(new String[0]))};
        home();
        for (int i = 0; i < 3; i++) clickRow(list, i);
        // Reloading proves the first check-in was stored and not only drawn.
        home();
        for (int i = 0; i < 3; i++) {
            row(i, "完成1/2次", R.mipmap.ic_complete_un, 180);
            clickRow(list, i);
            // The second tap reaches the target, giving a full 360-degree ring and the complete
            // icon.
            row(i, "完成2/2次", R.mipmap.ic_complete, 360);
            LabelProgressEntity p = pro.getLabelProgress(labels[i], today);
            assertEquals(2, p.getCount());
            assertEquals(2, p.getCompleteTimeList().size());
            assertTrue(p.getCompleteTime() > 0);
        }
    }

    @Test
    public void finishedRowJournalsResetsAndDeletes() throws Exception {
        LabelEntity label = habit("day", 1, 1);
        LabelDaoUtil dao = new LabelDaoUtil(RuntimeEnvironment.getApplication());
        home();
        clickRow(list, 0);
        click(pop(R.id.tv_journal));
        assertEquals("day", ((LabelEntity) next(main.get(), JournalActivity.class).getIntent().getSerializableExtra("label")).getName());
        LabelProgressEntity p = pro.getLabelProgress(label, today);
        p.setJournal("note");
        // The journal is written straight into the store, and home() then reloads the list to show
        // its icon.
        pro.insertLabel(p);
        home();
        View icon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_journal);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Reset clears the count and the journal and hides the icon.
        click(pop(R.id.tv_cancel));
        row(0, "完成0/1次", R.mipmap.ic_complete_un, 0);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(0, pro.getLabelProgress(label, today).getCount());
        assertEquals("", pro.getLabelProgress(label, today).getJournal());

        // Checks in again so the row is finished and its next tap opens the popup.
        clickRow(list, 0);
        // The negative button comes first and leaves the habit stored; the positive one then
        // deletes it along with its progress row.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertNotNull(dao.queryLabel("day"));
            click(pop(R.id.tv_delete));
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(dao.queryLabel("day"));
        assertNull(pro.getLabelProgress(label, today));
    }
}
