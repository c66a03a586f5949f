/*
 * Represents one page of search results: a total count, an authenticated flag and a list of Data
 * entries. Each entry holds job, company, salary and display fields, plus nested ApplyNumber and
 * Icon objects. Every value is read through getters with no setters, so values come from whatever
 * writes the private fields. Field names mix snake_case and camelCase, and each must be kept as it
 * stands when matched against other code.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.newapi.model.SearchConditionInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a job search of the new search API (50018).
 */
public class JobListData extends ExtensionData implements Serializable {
    private int count;
    private boolean authenticated;
    /**
     * Null when nothing filled it. getList returns the stored list itself, so removing items from
     * it changes this page.
     */
    private ArrayList<Data> list;

    public int getCount() {
        return count;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public ArrayList<Data> getList() {
        return list;
    }

    /**
     * Returns the same count field as getCount. It lacks the get prefix, so tools that look only
     * for bean getters see just getCount.
     */
    public int totalCount() {
        return count;
    }

    public static class Data implements Serializable {
        private String job_id;
        private String job_name;
        private String corp_id;
        private String corp_name;
        private String image_url;
        private String salary;
        private String salaryCommit;
        private String intro;
        private String date;
        private String workcity;
        private String experience;
        private String companyTradeID;
        private String mailtime;
        private String handpickedUrl;
        private String fastOnJobTime;
        private List<SearchConditionInfo> searchConditionInfo;
        private int deliveryType;
        private int role;
        private boolean feature;
        /**
         * The getter is built from the field name as it stands, which gives isIs_read.
         */
        private boolean is_read;
        private boolean recruitFlag;
        /**
         * An int with a flag-like getter name, matching the multiApply field and getIsMultiApply
         * accessor in JobData.
         */
        private int multiApply;
        private boolean showLinkPlaceImage;
        /**
         * The view count is nested one level down. Callers must check getApply_number for null
         * before calling getPositionView, or they get a NullPointerException.
         */
        private ApplyNumber apply_number;
        /**
         * A list of style and title pairs. No default list is created, so it is null when unset.
         */
        private ArrayList<Icon> icon;

        public String getJob_id() {
            return job_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCorp_id() {
            return corp_id;
        }

        public String getCorp_name() {
            return corp_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getSalary() {
            return salary;
        }

        public String getSalaryCommit() {
            return salaryCommit;
        }

        public String getIntro() {
            return intro;
        }

        public String getDate() {
            return date;
        }

        public String getWorkcity() {
            return workcity;
        }

        public String getExperience() {
            return experience;
        }

        public String getCompanyTradeID() {
            return companyTradeID;
        }

        public String getMailtime() {
            return mailtime;
        }

        public String getHandpickedUrl() {
            return handpickedUrl;
        }

        public String getFastOnJobTime() {
            return fastOnJobTime;
        }

        public List<SearchConditionInfo> getSearchConditionInfo() {
            return searchConditionInfo;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getRole() {
            return role;
        }

        public boolean isFeature() {
            return feature;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public boolean isRecruitFlag() {
            return recruitFlag;
        }

        public int getIsMultiApply() {
            return multiApply;
        }

        public boolean isShowLinkPlaceImage() {
            return showLinkPlaceImage;
        }

        public ApplyNumber getApply_number() {
            return apply_number;
        }

        public ArrayList<Icon> getIcon() {
            return icon;
        }

        /**
         * Icon and ApplyNumber are static nested classes, so their instances serialize without an
         * enclosing Data instance.
         */
        public static class Icon implements Serializable {
            private String style;
            private String title;

            public String getStyle() {
                return style;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ApplyNumber implements Serializable {
            private String positionView;

            public String getPositionView() {
                return positionView;
            }
        }
    }
}
