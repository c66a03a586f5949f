/*
 * Holds three int sort fields and an int date filter.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * The sort and date filters of the company notice list.
 */
public class NoticeTabListType implements Serializable {
    private int fieldSortC;
    private int fieldSortM;
    /**
     * fieldSortD and dateline have getters but no setters. Code using this class can change only
     * fieldSortC and fieldSortM, while the other two keep 0 or the value they were read with.
     */
    private int fieldSortD;
    private int dateline;

    public int getFieldSortC() {
        return fieldSortC;
    }

    public void setFieldSortC(int fieldSortC) {
        this.fieldSortC = fieldSortC;
    }

    public int getFieldSortM() {
        return fieldSortM;
    }

    public void setFieldSortM(int fieldSortM) {
        this.fieldSortM = fieldSortM;
    }

    public int getFieldSortD() {
        return fieldSortD;
    }

    public int getDateline() {
        return dateline;
    }
}
