/*
 * Serializable holder for one habit, used both for the preset list and for rows of the label
 * table. LabelDaoUtil reads each of its thirteen fields from the column of the same name and
 * writes them back the same way. Being Serializable lets a habit travel in a Bundle, as
 * RecordActivity does when it opens CustomActivity.
 */
package com.prinevik.cartoon.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A habit: its look, its target count per period (repeatTag 1 day, 2 week, 3 month) and the
 * weekdays or ten-day parts it is due on; progress, journal and completeTime are the current
 * period's, filled in from its progress row.
 */
public class LabelEntity implements Serializable {

    /**
     * Null until the habit is inserted; insertLabel sets it from the new row id, and updates and
     * deletes match rows on it.
     */
    private Long _id;
    private String name;
    private int mipmapId;
    private int smallMipmapId;
    private int bgCorlorId;
    private int targetCount;
    private int repeatTag;
    /**
     * Stored as one comma-joined text column, so an item that itself holds a comma comes back
     * split in two. It holds weekday words for repeatTag 2 and ten-day-part words for repeatTag 3.
     */
    private List<String> repeatTime;
    private String context;
    private long createTime;
    private int progress;
    private String journal;
    private long completeTime;

    public LabelEntity() {
    }

    /**
     * Builds a preset habit with only its name and icons set: the id stays null, the list and text
     * fields stay null and every int or long is zero.
     */
    public LabelEntity(String name, int mipmapId, int smallMipmapId) {
        this.name = name;
        this.mipmapId = mipmapId;
        this.smallMipmapId = smallMipmapId;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMipmapId() {
        return mipmapId;
    }

    public void setMipmapId(int mipmapId) {
        this.mipmapId = mipmapId;
    }

    public int getSmallMipmapId() {
        return smallMipmapId;
    }

    public void setSmallMipmapId(int smallMipmapId) {
        this.smallMipmapId = smallMipmapId;
    }

    public int getBgCorlorId() {
        return bgCorlorId;
    }

    public void setBgCorlorId(int bgCorlorId) {
        this.bgCorlorId = bgCorlorId;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public int getRepeatTag() {
        return repeatTag;
    }

    public void setRepeatTag(int repeatTag) {
        this.repeatTag = repeatTag;
    }

    public List<String> getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(List<String> repeatTime) {
        this.repeatTime = repeatTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getJournal() {
        return journal;
    }

    public void setJournal(String journal) {
        this.journal = journal;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }
}
