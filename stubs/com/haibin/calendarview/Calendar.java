package com.haibin.calendarview;

/**
 * Stand-in for CalendarView's day (com.haibin.calendarview, not served): month 1 to 12, week 0 =
 * Sunday to 6 = Saturday.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;
    private final int week;

    /**
     * Unlike the library's Calendar, this one has no public constructor or setters.
     */
    Calendar(java.util.Calendar date) {
        year = date.get(java.util.Calendar.YEAR);
        month = date.get(java.util.Calendar.MONTH) + 1;
        day = date.get(java.util.Calendar.DAY_OF_MONTH);
        week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }
}
