package com.prinevik.cartoon.utils;

import com.prinevik.cartoon.common.DataProvider;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the app keeps them: days as yyyy-MM-dd, a week by its Monday, a month as yyyy-MM.
 */
public class VTBTimeUtils {

    public static String getCurrentTime() {
        // LocalDate.toString gives ISO yyyy-MM-dd, the same form the progress keys use.
        return LocalDate.now().toString();
    }

    public static String getCurrentDateOnPattern(String pattern) {
        return formatDateTime(currentDateParserLong(), pattern);
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(long ms, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /**
     * The Monday of the week that holds day, as yyyy-MM-dd.
     */
    public static String getProgressTimeOnWeek(String day) {
        // Needs ISO yyyy-MM-dd or parse throws. A Monday maps to itself and a Sunday goes back six
        // days.
        return LocalDate.parse(day).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
    }

    /**
     * The month that holds day, as yyyy-MM.
     */
    public static String getProgressTime(String day) {
        // Takes the first seven characters, so yyyy-MM-dd becomes yyyy-MM. Shorter input throws.
        return day.substring(0, 7);
    }

    public static String getWeek() {
        return getCalendarWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

    /**
     * The weekday word of a Calendar.DAY_OF_WEEK (1 = Sunday).
     */
    public static String getCalendarWeek(int dayOfWeek) {
        // Calendar numbers Sunday as 1, so (1 + 5) % 7 = 6 gives the last word, Sunday, and (2 +
        // 5) % 7 = 0 gives the first word, Monday.
        return DataProvider.getListOne().get((dayOfWeek + 5) % 7);
    }

    public static String getTenDays() {
        return getTenDays(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The ten-day part word of a day of the month.
     */
    public static String getTenDays(int dayOfMonth) {
        // Days 1 to 10 give 0, 11 to 20 give 1, 21 to 30 give 2. Day 31 gives 3, which the cap
        // turns into 2.
        return DataProvider.getListTwo().get(Math.min((dayOfMonth - 1) / 10, 2));
    }
}
