/*
 * Wraps a list of Count entries, each pairing a matchGuid string with a newJobCount int. Nothing
 * here indexes the list by guid, so a lookup means scanning it. An unset newJobCount reads as 0.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The matching counts of the user's resumes (30024).
 */
public class JobMatchCountData extends ExtensionData implements Serializable {
    private ArrayList<Count> arrCount;

    public ArrayList<Count> getArrCount() {
        return arrCount;
    }

    public static class Count implements Serializable {
        private String matchGuid;
        private int newJobCount;

        public String getMatchGuid() {
            return matchGuid;
        }

        public int getNewJobCount() {
            return newJobCount;
        }
    }
}
