/*
 * Stores each habit's progress per period in the label_progress table. getLabelProgress turns a
 * day into the period key the habit uses, through VTBTimeUtils, and loads the row for that habit
 * and key. insertLabel writes a new row, or overwrites the existing row when given an _id; update
 * and delete are keyed on _id. Callers must set progressTime in the same key form, or a later
 * lookup misses the row.
 */
package com.prinevik.cartoon.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.utils.VTBTimeUtils;

/**
 * Reads and writes the habits' progress rows, one per habit and period.
 */
public class LabelProgressDaoUtil {

    private final DbHelper helper;

    public LabelProgressDaoUtil(Context context) {
        helper = new DbHelper(context);
    }

    /**
     * The label's progress row for the period that holds day (yyyy-MM-dd): the month for
     * repeatTag 3, the week for 2, else the day itself; null if there is none.
     */
    public LabelProgressEntity getLabelProgress(LabelEntity label, String day) {
        // A daily habit keys on the day string unchanged, a weekly one on its week's Monday, and a
        // monthly one on the yyyy-MM prefix of the day.
        String key = day;
        if (label.getRepeatTag() == 3) {
            key = VTBTimeUtils.getProgressTime(day);
        } else if (label.getRepeatTag() == 2) {
            key = VTBTimeUtils.getProgressTimeOnWeek(day);
        }
        try (Cursor c = helper.getReadableDatabase().query(DbHelper.PROGRESS, null, "labelId = ? AND progressTime = ?",
                new String[]{String.valueOf(label.get_id()), key}, null, null, "_id")) {
            // Only the first row in _id order is read; any later row with the same habit and key
            // is ignored.
            if (!c.moveToFirst()) {
                return null;
            }
            LabelProgressEntity e = new LabelProgressEntity();
            e.set_id(c.getLong(c.getColumnIndexOrThrow("_id")));
            e.setLabelId(c.getLong(c.getColumnIndexOrThrow("labelId")));
            e.setName(c.getString(c.getColumnIndexOrThrow("name")));
            e.setCount(c.getInt(c.getColumnIndexOrThrow("count")));
            e.setProgressTime(c.getString(c.getColumnIndexOrThrow("progressTime")));
            e.setCompleteTimeList(DbHelper.split(c.getString(c.getColumnIndexOrThrow("completeTimeList"))));
            e.setCompleteTime(c.getLong(c.getColumnIndexOrThrow("completeTime")));
            e.setJournal(c.getString(c.getColumnIndexOrThrow("journal")));
            return e;
        }
    }

    /**
     * Inserts a new row, or replaces the stored one when the entity was loaded (has an _id).
     */
    public void insertLabel(LabelProgressEntity entity) {
        ContentValues v = values(entity);
        if (entity.get_id() != null) {
            // Putting the _id makes the insert collide with the stored row. CONFLICT_REPLACE then
            // deletes that row and writes this one in its place under the same _id.
            v.put("_id", entity.get_id());
        }
        entity.set_id(helper.getWritableDatabase().insertWithOnConflict(DbHelper.PROGRESS, null, v, SQLiteDatabase.CONFLICT_REPLACE));
    }

    public void upLabelProgress(LabelProgressEntity entity) {
        helper.getWritableDatabase().update(DbHelper.PROGRESS, values(entity), "_id = ?", new String[]{String.valueOf(entity.get_id())});
    }

    public void deleteProgress(LabelProgressEntity entity) {
        helper.getWritableDatabase().delete(DbHelper.PROGRESS, "_id = ?", new String[]{String.valueOf(entity.get_id())});
    }

    private static ContentValues values(LabelProgressEntity e) {
        ContentValues v = new ContentValues();
        v.put("labelId", e.getLabelId());
        v.put("name", e.getName());
        v.put("count", e.getCount());
        v.put("progressTime", e.getProgressTime());
        v.put("completeTimeList", DbHelper.join(e.getCompleteTimeList()));
        v.put("completeTime", e.getCompleteTime());
        v.put("journal", e.getJournal());
        return v;
    }
}
