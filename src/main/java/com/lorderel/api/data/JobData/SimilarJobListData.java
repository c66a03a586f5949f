/*
 * Wraps one list of SimilarJobData, which stays null if the reply omits it.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The jobs similar to a job (50011).
 */
public class SimilarJobListData extends ExtensionData implements Serializable {
    private ArrayList<SimilarJobData> similar_job_list;

    public ArrayList<SimilarJobData> getSimilar_job_list() {
        return similar_job_list;
    }
}
