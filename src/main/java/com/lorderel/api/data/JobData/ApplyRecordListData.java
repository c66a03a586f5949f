/*
 * Wraps the records in a list of pages; reading data[0] needs data to be non-null and non-empty
 * first, since either can be absent.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pages of application records; data[0].data_list holds the records.
 */
public class ApplyRecordListData extends ExtensionData implements Serializable {
    private boolean success;
    private ArrayList<Page> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Page> getData() {
        return data;
    }

    public static class Page implements Serializable {
        /**
         * totalrecord is an int, so a missing total reads as 0.
         */
        private int totalrecord;
        private ArrayList<ApplyRecordData> data_list;

        public int getTotalrecord() {
            return totalrecord;
        }

        public ArrayList<ApplyRecordData> getData_list() {
            return data_list;
        }
    }
}
