/*
 * Mutable holder for picker dates: start, end and selected times as longs, a default Date and a
 * formatted output string, with no checks between them.
 */
package com.lorderel.CustomLib.view.MultiPicker;

import java.util.Date;

public class DateData {
    private String outputDate;
    private Date defultDate;
    private long startDate, endDate, selectDate;

    /**
     * This Date overload writes defultDate, not selectDate; only setSelectDate(long) changes what
     * getSelectDate returns.
     */
    public void setSelectDate(Date defultDate) {
        this.defultDate = defultDate;
    }

    public Date getDefultDate() {
        return defultDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getOutputDate() {
        return outputDate;
    }

    public long getSelectDate() {
        return selectDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setOutputDate(String outputDate) {
        this.outputDate = outputDate;
    }

    public void setSelectDate(long selectDate) {
        this.selectDate = selectDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
