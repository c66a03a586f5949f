/*
 * Holds the companies that viewed the resume in two levels: getData gives Page objects, each with
 * a total record count and its own list of CompanyViewData entries.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The companies that viewed the member's resume (50013); data[0].data_list holds them.
 */
public class CompanyViewListData extends ExtensionData implements Serializable {
    private ArrayList<Page> data;

    public ArrayList<Page> getData() {
        return data;
    }

    public static class Page implements Serializable {
        /**
         * An int, so 0 when absent.
         */
        private int totalrecord;
        private ArrayList<CompanyViewData> data_list;

        public int getTotalrecord() {
            return totalrecord;
        }

        public ArrayList<CompanyViewData> getData_list() {
            return data_list;
        }
    }
}
