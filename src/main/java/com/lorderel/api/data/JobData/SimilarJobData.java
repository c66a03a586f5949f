package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One similar job.
 */
public class SimilarJobData implements Serializable {
    private String job_id;
    private int kind;

    public String getJob_id() {
        return job_id;
    }

    public int getKind() {
        return kind;
    }
}
