/*
 * Wraps a page of company notices in two levels: a success flag and a list of Page objects, each
 * with a total record count, a without flag and the notices.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of company notices (50002); data[0].dataList holds the notices.
 */
public class CompanyNoticeListData extends ExtensionData implements Serializable {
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
         * An int, so it reads 0 when the reply leaves it out.
         */
        private int totalrecord;
        private boolean without;
        private ArrayList<CompanyNoticeData> dataList;

        public int getTotalrecord() {
            return totalrecord;
        }

        public boolean isWithout() {
            return without;
        }

        public ArrayList<CompanyNoticeData> getDataList() {
            return dataList;
        }
    }
}
