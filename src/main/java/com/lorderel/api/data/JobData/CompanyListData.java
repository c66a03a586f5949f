/*
 * Holds one page of company results: a count and a list of Data rows. Each row has snake_case
 * field names, two lists of integer codes and read flags. The count is stored apart from the list,
 * so it need not equal list.size().
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a company search of the new search API (50020).
 */
public class CompanyListData extends ExtensionData implements Serializable {
    private int count;
    private ArrayList<Data> list;

    public int getCount() {
        return count;
    }

    public ArrayList<Data> getList() {
        return list;
    }

    public static class Data implements Serializable {
        private String corp_id;
        private String corp_name;
        private String image_url;
        private boolean happy_corp;
        private boolean is_read;
        /**
         * area and category are lists of boxed Integer codes; reading an element into an int
         * unboxes it, which throws if that element is null.
         */
        private ArrayList<Integer> area;
        private ArrayList<Integer> category;
        /**
         * Plain int, so it is 0 when absent.
         */
        private int job_number;
        private String handpickedUrl;

        public String getCorp_id() {
            return corp_id;
        }

        public String getCorp_name() {
            return corp_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public boolean isHappy_corp() {
            return happy_corp;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public ArrayList<Integer> getArea() {
            return area;
        }

        public ArrayList<Integer> getCategory() {
            return category;
        }

        public int getJob_number() {
            return job_number;
        }

        public String getHandpickedUrl() {
            return handpickedUrl;
        }
    }
}
