/*
 * Collects search inputs in a mutable object. Every field has a getter and a setter, so a caller
 * fills in only what it has; unset strings stay null and unset ints stay 0.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The parameters of a job search started by keyword (voice search, links).
 */
public class SearchParam implements Serializable {
    private String combineWord;
    private int fieldSort;
    /**
     * currentPage is 0 when it is never set, and nothing here checks that it is positive or that
     * fieldSort holds a valid value.
     */
    private int currentPage;
    /**
     * jobCategory is a string, unlike the int type field below, so the two are set independently.
     */
    private String jobCategory;
    private String nt;
    private String nkn;

    public String getCombineWord() {
        return combineWord;
    }

    public void setCombineWord(String combineWord) {
        this.combineWord = combineWord;
    }

    public int getFieldSort() {
        return fieldSort;
    }

    public void setFieldSort(int fieldSort) {
        this.fieldSort = fieldSort;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getNkn() {
        return nkn;
    }

    public void setNkn(String nkn) {
        this.nkn = nkn;
    }

    // Job type code of the search; toSearchData copies a nonzero value into SearchData.type.
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
