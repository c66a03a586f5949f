/*
 * Wraps interviews as a list of pages, and each page has a total record count and its own list of
 * InterviewDataNew items. Readers reach the interviews through data and then data_list, and either
 * list may be null.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pages of interviews (50016); data[0].data_list holds the interviews.
 */
public class InterviewDataList extends ExtensionData implements Serializable {
    private ArrayList<Page> data;

    public ArrayList<Page> getData() {
        return data;
    }

    public static class Page implements Serializable {
        /**
         * Kept separately from data_list's size, and defaults to 0 when unset.
         */
        private int totalrecord;
        private ArrayList<InterviewDataNew> data_list;

        public int getTotalrecord() {
            return totalrecord;
        }

        public ArrayList<InterviewDataNew> getData_list() {
            return data_list;
        }
    }
}
