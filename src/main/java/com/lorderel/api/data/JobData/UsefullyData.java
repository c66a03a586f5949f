/*
 * Holds the home page's useful-links data as three groups of Item records, one of them wrapped in
 * a Utilize object, plus a version number. Only the version has a setter. The groups are exposed
 * by getters that return the stored lists themselves, so a caller's edits change this object.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The useful-links box of the home page (30010).
 */
public class UsefullyData extends ExtensionData implements Serializable {
    private int version;
    /**
     * Despite its name, this is a single Utilize object, and its list sits one level down in
     * othersUnit.
     */
    private Utilize utilizeList;
    private ArrayList<Item> analyzeList;
    private ArrayList<Item> examineList;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Utilize getUtilizeList() {
        return utilizeList;
    }

    public ArrayList<Item> getAnalyzeList() {
        return analyzeList;
    }

    public ArrayList<Item> getExamineList() {
        return examineList;
    }

    public static class Utilize implements Serializable {
        private ArrayList<Item> othersUnit;

        public ArrayList<Item> getOthersUnit() {
            return othersUnit;
        }
    }

    public static class Item implements Serializable {
        private String title;
        private String content;
        private String web;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getWeb() {
            return web;
        }
    }
}
