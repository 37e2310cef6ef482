package com.prinevik.cartoon.common;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's fixed lists: habit colours, preset habits, weekday words and ten-day-part words.
 */
public class DataProvider {

    /**
     * Colour resource ids; the first is the default.
     */
    public static List<Integer> getListCorlor() {
        // Order matters: index 0 is the default colour. Arrays.asList gives a fixed-size list, so
        // callers cannot add to it or remove from it.
        return Arrays.asList(R.color.colorPurple, R.color.colorRed, R.color.colorOrange,
                R.color.colorGreen, R.color.colorBlue, R.color.colorPink);
    }

    public static List<LabelEntity> getListLabel() {
        // A new ArrayList on each call, so a caller may append to it (RecordActivity does) without
        // changing later results.
        List<LabelEntity> list = new ArrayList<>();
        list.add(new LabelEntity("喝水", R.mipmap.ic_label_water, R.mipmap.ic_label_water_small));
        list.add(new LabelEntity("运动", R.mipmap.ic_label_sport, R.mipmap.ic_label_sport_small));
        list.add(new LabelEntity("读书", R.mipmap.ic_label_read, R.mipmap.ic_label_read_small));
        list.add(new LabelEntity("早睡", R.mipmap.ic_label_sleep, R.mipmap.ic_label_sleep_small));
        return list;
    }

    /**
     * Weekday words, Monday first.
     */
    public static List<String> getListOne() {
        // getCalendarWeek indexes into this list, and stored repeatTime values are matched against
        // these words, so do not reorder or rename them.
        return Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    }

    /**
     * Ten-day parts of a month: days 1-10, 11-20, 21 to the end.
     */
    public static List<String> getListTwo() {
        // getTenDays indexes 0 to 2 into this list, and the due-day query matches these words.
        return Arrays.asList("上旬", "中旬", "下旬");
    }
}
