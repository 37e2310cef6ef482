/*
 * Checks the habit rules in the data layer. It covers which stored habits are due for a weekday
 * and ten-day part, how a date maps to the key of its day, week or month, and that saving a loaded
 * progress row updates the row of its period instead of adding another.
 */
package com.prinevik.cartoon.greendao.daoUtils;

import static com.prinevik.cartoon.utils.VTBTimeUtils.getCalendarWeek;
import static com.prinevik.cartoon.utils.VTBTimeUtils.getProgressTime;
import static com.prinevik.cartoon.utils.VTBTimeUtils.getProgressTimeOnWeek;
import static com.prinevik.cartoon.utils.VTBTimeUtils.getTenDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LabelRulesTest extends AppTest {

    private final LabelProgressDaoUtil pro = new LabelProgressDaoUtil(RuntimeEnvironment.getApplication());

    /**
     * Keeps the names in the order the query returns them, so the assertions also check ordering.
     */
    private static String names(List<LabelEntity> labels) {
        List<String> names = new ArrayList<>();
        labels.forEach(l -> names.add(l.getName()));
        return names.toString();
    }

    @Test
    public void dueByWeekdayAndTenDays() {
        habit("day", 1, 1);
        habit("mon-wed", 2, 1, "周一", "周三");
        habit("tue", 2, 1, "周二");
        habit("early", 3, 1, "上旬");
        habit("late", 3, 1, "中旬", "下旬");
        LabelDaoUtil dao = new LabelDaoUtil(RuntimeEnvironment.getApplication());
        // The daily habit is due in both queries; weekly and monthly ones only when their repeat
        // list holds the given weekday or ten-day part. That is why tue and late are missing here
        // and reappear in the next query.
        assertEquals("[day, mon-wed, early]", names(dao.queryLikeAll("周三", "上旬")));
        assertEquals("[day, tue, late]", names(dao.queryLikeAll("周二", "下旬")));
    }

    @Test
    public void periodKeysAroundMonthEndAndSunday() {
        // Weeks are keyed by their Monday. Sunday 2024-03-31 belongs to the week of 2024-03-25,
        // and Sunday 2024-03-03 to a week that starts in February.
        assertEquals("2024-03-25", getProgressTimeOnWeek("2024-03-31"));
        assertEquals("2024-04-01", getProgressTimeOnWeek("2024-04-01"));
        assertEquals("2024-02-26", getProgressTimeOnWeek("2024-03-03"));
        assertEquals("2024-03", getProgressTime("2024-03-31"));
        assertEquals("周日", getCalendarWeek(Calendar.SUNDAY));
        assertEquals("周一", getCalendarWeek(Calendar.MONDAY));
        // Day 10 is the last day of the first part, and day 11 starts the second.
        assertEquals("上旬", getTenDays(10));
        assertEquals("中旬", getTenDays(11));
        assertEquals("下旬", getTenDays(31));
    }

    @Test
    public void insertReplacesTheLoadedRowOfItsPeriod() {
        LabelEntity[] labels = {habit("day", 1, 3), habit("week", 2, 3, "周一"), habit("month", 3, 3, "上旬")};
        // Period keys in their three forms: a date, the week's Monday and the year-month.
        // 2024-03-31 falls within each.
        String[] keys = {"2024-03-31", "2024-03-25", "2024-03"};
        for (int i = 0; i < 3; i++) {
            LabelProgressEntity row = new LabelProgressEntity();
            row.setLabelId(labels[i].get_id());
            row.setCount(1);
            row.setProgressTime(keys[i]);
            pro.insertLabel(row);
            LabelProgressEntity loaded = pro.getLabelProgress(labels[i], "2024-03-31");
            loaded.setCount(2);
            pro.insertLabel(loaded);
            assertEquals(2, pro.getLabelProgress(labels[i], "2024-03-31").getCount());
            // 2024-04-01 starts a new day, week and month, so no row is found for any of the three
            // habits.
            assertNull(pro.getLabelProgress(labels[i], "2024-04-01"));
        }
        assertEquals(2, pro.getLabelProgress(labels[1], "2024-03-25").getCount());
        assertEquals(2, pro.getLabelProgress(labels[2], "2024-03-01").getCount());
        // A daily row belongs only to its own date.
        assertNull(pro.getLabelProgress(labels[0], "2024-03-30"));
    }
}
