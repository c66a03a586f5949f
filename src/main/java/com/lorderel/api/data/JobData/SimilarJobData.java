/*
 * Holds one similar job as strings plus an int multiApply value, read through getters; a delivered
 * state can be set from outside.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One similar job.
 */
public class SimilarJobData implements Serializable {
    private String job_id;
    private String job_name;
    private String corp_name;
    private String area;
    private String salary;
    private String type;
    private int multiApply;

    public String getJob_id() {
        return job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getCorp_name() {
        return corp_name;
    }

    public String getArea() {
        return area;
    }

    public String getSalary() {
        return salary;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the raw int, not a boolean, so callers must compare the value themselves.
     */
    public int getIsMultiApply() {
        return multiApply;
    }

    private boolean deliver;

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }
}
