/*
 * Groups up to seven progress rows under one habit name so a report can show a week per row. The
 * fields are independent, and nothing here fills or checks them.
 */
package com.prinevik.cartoon.entitys;

/**
 * One row of the weekly report: a habit and its progress on each of the week's seven days, null
 * where that day has none.
 */
public class LabelProgressListEntity {

    /**
     * Set on its own rather than read from the day entries, so a row whose days are all null still
     * has a name.
     */
    private String name;
    /**
     * Holds the row for the week's first day, lTwo the second, and so on to lSeven; whoever fills
     * them decides which weekday comes first.
     */
    private LabelProgressEntity lOne;
    private LabelProgressEntity lTwo;
    private LabelProgressEntity lThree;
    private LabelProgressEntity lFour;
    private LabelProgressEntity lFive;
    private LabelProgressEntity lSix;
    private LabelProgressEntity lSeven;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LabelProgressEntity getlOne() {
        return lOne;
    }

    public void setlOne(LabelProgressEntity lOne) {
        this.lOne = lOne;
    }

    public LabelProgressEntity getlTwo() {
        return lTwo;
    }

    public void setlTwo(LabelProgressEntity lTwo) {
        this.lTwo = lTwo;
    }

    public LabelProgressEntity getlThree() {
        return lThree;
    }

    public void setlThree(LabelProgressEntity lThree) {
        this.lThree = lThree;
    }

    public LabelProgressEntity getlFour() {
        return lFour;
    }

    public void setlFour(LabelProgressEntity lFour) {
        this.lFour = lFour;
    }

    public LabelProgressEntity getlFive() {
        return lFive;
    }

    public void setlFive(LabelProgressEntity lFive) {
        this.lFive = lFive;
    }

    public LabelProgressEntity getlSix() {
        return lSix;
    }

    public void setlSix(LabelProgressEntity lSix) {
        this.lSix = lSix;
    }

    public LabelProgressEntity getlSeven() {
        return lSeven;
    }

    public void setlSeven(LabelProgressEntity lSeven) {
        this.lSeven = lSeven;
    }
}
