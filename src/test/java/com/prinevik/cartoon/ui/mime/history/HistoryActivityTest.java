/*
 * Checks the history calendar. After one of two daily habits is finished today, the picked day
 * lists only that habit with its completion time. Another day shows the empty warning, and the
 * arrows move the month header one month each way.
 */
package com.prinevik.cartoon.ui.mime.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

@Config(qualifiers = "h640dp")
public class HistoryActivityTest extends AppTest {

    /**
     * Clicks every calendar child whose text is the day's number; the cast expects each child to
     * be a TextView.
     */
    private static void pick(CalendarView calendar, int day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (((TextView) calendar.getChildAt(i)).getText().toString().equals(String.valueOf(day))) {
                click(calendar.getChildAt(i));
            }
        }
    }

    /**
     * The header shows the year and then the month without zero padding, each followed by its unit
     * character.
     */
    private static String month(LocalDate day) {
        return day.getYear() + "年" + day.getMonthValue() + "月";
    }

    @Test
    public void listsHabitsCompletedOnThePickedDay() throws Exception {
        habit("跑步", 1, 1);
        // This habit's target is 2, so the single tap below leaves it unfinished and out of the
        // history list.
        habit("读书", 1, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler);
        waitFor(() -> home.getAdapter().getItemCount() == 2);
        clickRow(home, 0);
        clickRow(home, 1);
        click(main.findViewById(R.id.iv_calendar));
        HistoryActivity history = next(main, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        TextView warn = history.findViewById(R.id.tv_warn);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("跑步", rowText(list, 0, R.id.tv_name));
        assertTrue(rowText(list, 0, R.id.tv_completion_time).startsWith("完成时间:" + VTBTimeUtils.getCurrentTime() + " "));
        assertEquals(View.GONE, warn.getVisibility());

        LocalDate today = LocalDate.now();
        CalendarView calendar = history.findViewById(R.id.calendarView);
        // Picks another day of this month: the 2nd when today is the 1st, otherwise the 1st.
        pick(calendar, today.getDayOfMonth() == 1 ? 2 : 1);
        waitFor(() -> warn.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        pick(calendar, today.getDayOfMonth());
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        TextView header = history.findViewById(R.id.tv_time);
        click(history.findViewById(R.id.iv_right));
        assertEquals(month(today.plusMonths(1)), header.getText());
        click(history.findViewById(R.id.iv_left));
        assertEquals(month(today), header.getText());
    }
}
