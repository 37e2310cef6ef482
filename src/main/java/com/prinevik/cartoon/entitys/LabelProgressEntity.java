/*
 * Holds one row of the label_progress table; LabelProgressDaoUtil maps every field except
 * bgCorlorId to and from its column. A row is looked up by labelId together with progressTime, so
 * that pair identifies the period a count belongs to.
 */
package com.prinevik.cartoon.entitys;

import java.util.List;

/**
 * One habit's progress in one period, keyed by progressTime (the day, the week's Monday or the
 * month); bgCorlorId is not stored, the weekly report sets it from the habit.
 */
public class LabelProgressEntity {

    private Long _id;
    /**
     * The _id of the LabelEntity this row counts for; getLabelProgress matches it against that id.
     */
    private Long labelId;
    private String name;
    private int count;
    private String progressTime;
    /**
     * Joined with commas into one text column; an empty list is read back as an empty list, and
     * null as null.
     */
    private List<String> completeTimeList;
    private long completeTime;
    private String journal;
    private int bgCorlorId;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(String progressTime) {
        this.progressTime = progressTime;
    }

    public List<String> getCompleteTimeList() {
        return completeTimeList;
    }

    public void setCompleteTimeList(List<String> completeTimeList) {
        this.completeTimeList = completeTimeList;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public String getJournal() {
        return journal;
    }

    public void setJournal(String journal) {
        this.journal = journal;
    }

    public int getBgCorlorId() {
        return bgCorlorId;
    }

    public void setBgCorlorId(int bgCorlorId) {
        this.bgCorlorId = bgCorlorId;
    }
}
