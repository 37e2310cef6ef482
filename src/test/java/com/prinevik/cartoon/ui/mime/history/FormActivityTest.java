/*
 * Checks the weekly report screen and the lookups behind it. The report's seven dots per habit
 * must light up the weekday on which that habit was completed. The progress store must find each
 * day's, week's and month's row on every day of a week that crosses a month end. Because the
 * report loads on the IO scheduler, the first test swaps that scheduler for a queue to control
 * when the work runs.
 */
package com.prinevik.cartoon.ui.mime.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.prinevik.cartoon.widget.view.CicleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormActivityTest extends AppTest {

    /**
     * Dot views for the seven weekday slots; assertDots treats slot 0 as Sunday.
     */
    private static final int[] DOTS = {R.id.cicleView01, R.id.cicleView02, R.id.cicleView03, R.id.cicleView04,
            R.id.cicleView05, R.id.cicleView06, R.id.cicleView07};

    private final LabelProgressDaoUtil dao = new LabelProgressDaoUtil(RuntimeEnvironment.getApplication());

    /**
     * Stores a progress row for the label under a period key, with the given days as its
     * completion list.
     */
    private void done(LabelEntity label, String key, String... days) {
        LabelProgressEntity row = new LabelProgressEntity();
        row.setLabelId(label.get_id());
        row.setProgressTime(key);
        row.setCompleteTimeList(Arrays.asList(days));
        dao.insertLabel(row);
    }

    /** The dot of the day done (Sunday first) is blue, the others white. */
    private static void assertDots(RecyclerView list, int position, LocalDate day) throws Exception {
        // CicleView has no colour getter, so its paint is read by reflection.
        Field paint = CicleView.class.getDeclaredField("paint");
        paint.setAccessible(true);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < 7; i++) {
            // getValue() runs from Monday 1 to Sunday 7, so modulo 7 puts Sunday at slot 0 and
            // Wednesday at slot 3.
            int colour = i == day.getDayOfWeek().getValue() % 7 ? 0xFF1E88E5 : Color.WHITE;
            assertEquals(colour, ((Paint) paint.get(row.findViewById(DOTS[i]))).getColor());
        }
    }

    @Test
    public void coloursTheDaysDoneThisWeek() throws Exception {
        LocalDate today = LocalDate.now();
        // The week's Monday plus six days is its Sunday, which may be today.
        LocalDate sunday = LocalDate.parse(VTBTimeUtils.getProgressTimeOnWeek(today.toString())).plusDays(6);
        habit("跑步", 2, 2, VTBTimeUtils.getWeek());
        // One weekly habit is due today, and one daily habit has a row for this week's Sunday. The
        // home list shows both, and tapping its first row checks that habit in today.
        done(habit("读书", 1, 1), sunday.toString(), sunday.toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler);
        waitFor(() -> home.getAdapter().getItemCount() == 2);
        clickRow(home, 0);
        List<Runnable> io = new ArrayList<>();
        // IO tasks are queued instead of run, so the report's loading happens only at forEach
        // below, before the main looper delivers its result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        click(main.findViewById(R.id.iv_report));
        RecyclerView list = next(main, FormActivity.class).findViewById(R.id.recycler);
        io.forEach(Runnable::run);
        RxJavaPlugins.reset();
        // the rows reach the adapter's list only on the main thread, with its notification
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        settle();
        assertDots(list, 0, today);
        assertDots(list, 1, sunday);
    }

    @Test
    public void weekAcrossMonthEndFindsEachDaysRow() {
        LabelEntity daily = habit("跑步", 1, 1), weekly = habit("读书", 2, 1), monthly = habit("喝水", 3, 1);
        done(weekly, "2024-01-29");
        done(monthly, "2024-01");
        done(monthly, "2024-02");
        for (int i = 0; i < 7; i++) {
            String day = LocalDate.of(2024, 1, 29).plusDays(i).toString();
            done(daily, day, day);
            // 2024-01-29 is a Monday, so all seven days up to 2024-02-04 share its week key while
            // the month key changes from January to February.
            assertEquals("2024-01-29", VTBTimeUtils.getProgressTimeOnWeek(day));
            assertEquals(day, dao.getLabelProgress(daily, day).getCompleteTimeList().get(0));
            assertEquals("2024-01-29", dao.getLabelProgress(weekly, day).getProgressTime());
            assertEquals(day.substring(0, 7), dao.getLabelProgress(monthly, day).getProgressTime());
        }
        // The same rule holds across a year end: Sunday 2025-01-05 is in the week of Monday
        // 2024-12-30.
        assertEquals("2024-12-30", VTBTimeUtils.getProgressTimeOnWeek("2025-01-05"));
        // The following Monday starts a week that has no stored row.
        assertNull(dao.getLabelProgress(weekly, "2024-02-05"));
    }
}
