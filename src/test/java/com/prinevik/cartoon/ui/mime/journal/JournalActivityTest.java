/*
 * Checks the journal screen reached from a finished habit's popup. Empty text is refused with a
 * toast and nothing is stored, while saved text goes into today's progress row. Returning home
 * then shows the journal icon and reopens the saved text. Without a label, confirming does not
 * close the screen.
 */
package com.prinevik.cartoon.ui.mime.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class JournalActivityTest extends AppTest {

    /** Taps the finished row, then the popup's journal entry. */
    private static EditText open(MainActivity main, RecyclerView list) {
        // On a finished row, a tap opens the completion popup instead of checking in again.
        clickRow(list, 0);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_journal));
        return next(main, JournalActivity.class).findViewById(R.id.et_journal);
    }

    @Test
    public void finishedHabitKeepsTodaysJournal() throws Exception {
        LabelEntity water = habit("喝水", 1, 1);
        LabelProgressDaoUtil progress = new LabelProgressDaoUtil(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = home.get().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        EditText text = open(home.get(), list);
        // The field's context is the JournalActivity that inflated it.
        JournalActivity journal = (JournalActivity) text.getContext();
        click(journal.findViewById(R.id.tv_ok));
        assertEquals("请先输入内容", latestToast());
        assertFalse(journal.isFinishing());
        // Today's row exists after the check-in but has no journal yet.
        assertNull(progress.getLabelProgress(water, VTBTimeUtils.getCurrentTime()).getJournal());

        text.setText("八杯水");
        click(journal.findViewById(R.id.tv_ok));
        assertTrue(journal.isFinishing());
        assertEquals("八杯水", progress.getLabelProgress(water, VTBTimeUtils.getCurrentTime()).getJournal());

        // Pausing and resuming reloads the home list; the wait holds until the latest dialog has
        // closed.
        home.pause().resume();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_journal).getVisibility());
        assertEquals("八杯水", open(home.get(), list).getText().toString());
    }

    @Test
    public void okWithoutALabelDoesNothing() {
        // Built without any intent extras, so no label reaches the screen.
        JournalActivity journal = Robolectric.buildActivity(JournalActivity.class).setup().get();
        ((EditText) journal.findViewById(R.id.et_journal)).setText("八杯水");
        click(journal.findViewById(R.id.tv_ok));
        assertFalse(journal.isFinishing());
    }
}
