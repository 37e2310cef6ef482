/*
 * Maps LabelEntity to rows of the label table and back. query builds an entity from every column
 * of each matching row in _id order, and values() does the reverse for inserts and updates. The
 * finders narrow that one query with a where clause; the writers use the writable database, and
 * updates and deletes are keyed on _id.
 */
package com.prinevik.cartoon.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.prinevik.cartoon.entitys.LabelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the habits.
 */
public class LabelDaoUtil {

    private final DbHelper helper;

    public LabelDaoUtil(Context context) {
        helper = new DbHelper(context);
    }

    /**
     * The habit with that name, or null.
     */
    public LabelEntity queryLabel(String name) {
        // Several habits can share a name, because the table puts no unique rule on it; the one
        // with the lowest _id is returned.
        List<LabelEntity> list = query("name = ?", name);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<LabelEntity> queryLikeAll() {
        // A null selection returns every habit, ordered by _id.
        return query(null);
    }

    /**
     * The habits due on a day: every daily one, the weekly ones whose weekdays hold week and the
     * monthly ones whose ten-day parts hold tenDays.
     */
    public List<LabelEntity> queryLikeAll(String week, String tenDays) {
        // Matches by substring on the comma-joined repeatTime text. With week "周三", a weekly habit
        // stored as "周一,周三" is due and one stored as "周二" is not. Daily habits match whatever the
        // arguments are.
        return query("repeatTag = 1 OR (repeatTag = 2 AND repeatTime LIKE ?) OR (repeatTag = 3 AND repeatTime LIKE ?)",
                "%" + week + "%", "%" + tenDays + "%");
    }

    public void insertLabel(LabelEntity entity) {
        // Stores the new row id back on the entity. insert returns -1 when the row cannot be
        // written, and _id then holds that value.
        entity.set_id(helper.getWritableDatabase().insert(DbHelper.LABEL, null, values(entity)));
    }

    public void upLabel(LabelEntity entity) {
        // Needs an entity that was loaded or inserted. With a null _id the argument becomes the
        // text "null", which matches no row.
        helper.getWritableDatabase().update(DbHelper.LABEL, values(entity), "_id = ?", new String[]{String.valueOf(entity.get_id())});
    }

    public void deleteLabel(LabelEntity entity) {
        helper.getWritableDatabase().delete(DbHelper.LABEL, "_id = ?", new String[]{String.valueOf(entity.get_id())});
    }

    private List<LabelEntity> query(String selection, String... args) {
        List<LabelEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = helper.getReadableDatabase().query(DbHelper.LABEL, null, selection, args, null, null, "_id")) {
            while (c.moveToNext()) {
                LabelEntity e = new LabelEntity();
                e.set_id(c.getLong(c.getColumnIndexOrThrow("_id")));
                e.setName(c.getString(c.getColumnIndexOrThrow("name")));
                e.setMipmapId(c.getInt(c.getColumnIndexOrThrow("mipmapId")));
                e.setSmallMipmapId(c.getInt(c.getColumnIndexOrThrow("smallMipmapId")));
                e.setBgCorlorId(c.getInt(c.getColumnIndexOrThrow("bgCorlorId")));
                e.setTargetCount(c.getInt(c.getColumnIndexOrThrow("targetCount")));
                e.setRepeatTag(c.getInt(c.getColumnIndexOrThrow("repeatTag")));
                e.setRepeatTime(DbHelper.split(c.getString(c.getColumnIndexOrThrow("repeatTime"))));
                e.setContext(c.getString(c.getColumnIndexOrThrow("context")));
                e.setCreateTime(c.getLong(c.getColumnIndexOrThrow("createTime")));
                e.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                e.setJournal(c.getString(c.getColumnIndexOrThrow("journal")));
                e.setCompleteTime(c.getLong(c.getColumnIndexOrThrow("completeTime")));
                list.add(e);
            }
        }
        return list;
    }

    private static ContentValues values(LabelEntity e) {
        ContentValues v = new ContentValues();
        v.put("name", e.getName());
        v.put("mipmapId", e.getMipmapId());
        v.put("smallMipmapId", e.getSmallMipmapId());
        v.put("bgCorlorId", e.getBgCorlorId());
        v.put("targetCount", e.getTargetCount());
        v.put("repeatTag", e.getRepeatTag());
        v.put("repeatTime", DbHelper.join(e.getRepeatTime()));
        v.put("context", e.getContext());
        v.put("createTime", e.getCreateTime());
        v.put("progress", e.getProgress());
        v.put("journal", e.getJournal());
        v.put("completeTime", e.getCompleteTime());
        return v;
    }
}
