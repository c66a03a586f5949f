package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The member's saved companies, saved jobs and applied jobs (20025). setup() must run before
 * jobDeliverHashSet is read: it collects the applied jobs' ids as strings, so a job's positionID
 * can be looked up directly.
 */
public class CropAndJobStatusData extends ExtensionData implements Serializable {
    private ArrayList<Type> companyCollectionList;
    private ArrayList<Type> jobCollectionList;
    private ArrayList<Type> jobDeliverList;
    private transient HashSet<String> jobDeliverHashSet = new HashSet<>();

    public void setup() {
        jobDeliverHashSet = new HashSet<>();
        if (jobDeliverList != null) {
            for (Type type : jobDeliverList) {
                jobDeliverHashSet.add(String.valueOf(type.getId()));
            }
        }
    }

    public ArrayList<Type> getCompanyCollectionList() {
        return companyCollectionList;
    }

    public ArrayList<Type> getJobCollectionList() {
        return jobCollectionList;
    }

    public ArrayList<Type> getJobDeliverList() {
        return jobDeliverList;
    }

    public HashSet<String> getJobDeliverHashSet() {
        return jobDeliverHashSet;
    }

    /**
     * One saved or applied item by its id.
     */
    public static class Type implements Serializable {
        private long id;

        public long getId() {
            return id;
        }
    }
}
