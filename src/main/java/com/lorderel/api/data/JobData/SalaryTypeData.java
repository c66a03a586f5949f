/*
 * Holds one salary type. The constructor sets only the number and the description; min and max
 * start at 0 until setMin and setMax are called.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One salary type with its range.
 */
public class SalaryTypeData implements Serializable {
    private int no;
    private String des;
    private int min;
    private int max;

    public SalaryTypeData(int no, String des) {
        this.no = no;
        this.des = des;
    }

    public int getNo() {
        return no;
    }

    public String getDes() {
        return des;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    /**
     * Nothing checks max against min, so callers must keep the range ordered.
     */
    public void setMax(int max) {
        this.max = max;
    }
}
