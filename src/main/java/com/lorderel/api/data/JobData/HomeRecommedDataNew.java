/*
 * Holds a recommendation reply as a type string plus a list of job items, and each item carries
 * ids, display strings, ints and flags. Both the outer class and the nested item class are
 * read-only from outside: every field is private and has a getter but no setter. Values therefore
 * stay at Java defaults (null, 0, false) unless something writes the private fields directly. The
 * item class is static and Serializable, so an item can be serialized without an outer instance.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The jobs recommended on the home page (30025, 30031).
 */
public class HomeRecommedDataNew extends ExtensionData implements Serializable {
    private String type;
    /**
     * Null when nothing filled it. The getter returns the stored list itself, not a copy, so edits
     * to it change this object.
     */
    private ArrayList<RecommedItem> recommendlist;

    public String getType() {
        return type;
    }

    public ArrayList<RecommedItem> getRecommendlist() {
        return recommendlist;
    }

    public static class RecommedItem implements Serializable {
        private String positionID;
        private String position;
        private String companyID;
        private String companyName;
        private String companyLogo;
        private String district;
        private String salary;
        private String salaryCommit;
        /**
         * positionViews is text, not a number, so any arithmetic on it needs parsing first.
         */
        private String positionViews;
        private String handpickedUrl;
        private String fastOnJobTime;
        /**
         * rinitiative and role are plain ints that default to 0, so a missing value and a real 0
         * read the same.
         */
        private int rinitiative;
        private int role;
        private boolean top;
        private boolean recruitFlag;
        /**
         * The getter for kKLab is isKKLab, so bean tools name the property KKLab.
         */
        private boolean kKLab;

        public String getPositionID() {
            return positionID;
        }

        public String getPosition() {
            return position;
        }

        public String getCompanyID() {
            return companyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getDistrict() {
            return district;
        }

        public String getSalary() {
            return salary;
        }

        public String getSalaryCommit() {
            return salaryCommit;
        }

        public String getPositionViews() {
            return positionViews;
        }

        public String getHandpickedUrl() {
            return handpickedUrl;
        }

        public String getFastOnJobTime() {
            return fastOnJobTime;
        }

        public int getRinitiative() {
            return rinitiative;
        }

        public int getRole() {
            return role;
        }

        public boolean isTop() {
            return top;
        }

        public boolean isRecruitFlag() {
            return recruitFlag;
        }

        public boolean isKKLab() {
            return kKLab;
        }
    }
}
