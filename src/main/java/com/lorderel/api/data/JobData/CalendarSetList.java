package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One date a company offers for an interview, by its calendar number.
 */
public class CalendarSetList implements Serializable {
    private String calendarno;
    private String setdate;

    public CalendarSetList(String calendarno, String setdate) {
        this.calendarno = calendarno;
        this.setdate = setdate;
    }

    public String getCalendarno() {
        return calendarno;
    }

    public String getSetdate() {
        return setdate;
    }
}
