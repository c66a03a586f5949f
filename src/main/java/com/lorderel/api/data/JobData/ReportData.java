/*
 * Models one report as a Payload with nested lists of planets, weaks and advs, and each planets
 * entry in turn holds its own recs list. Callers go from getPayload() down through these lists,
 * and every level has getters only. The nested class names are lowercase and the Payload fields
 * share them, so planets is both a type and a field name.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One competency-test report (40005): the planets (work types) with their dimensions and
 * recommended duties, the strengths (advs) and the weaknesses (weaks).
 */
public class ReportData extends ExtensionData implements Serializable {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    /**
     * Besides the three object lists, it carries a list of dimension labels as strings, two
     * Integer lists named norms and scores, and two int values.
     */
    public static class Payload implements Serializable {
        private String sDate;
        private ArrayList<planets> planets;
        private ArrayList<weaks> weaks;
        private ArrayList<advs> advs;
        private ArrayList<String> dimes;
        /**
         * Elements are boxed Integer, so unboxing a null element into int throws
         * NullPointerException.
         */
        private ArrayList<Integer> norms;
        private ArrayList<Integer> scores;
        private int trusty;
        private int reliable;

        public String getSDate() {
            return sDate;
        }

        public ArrayList<planets> getPlanets() {
            return planets;
        }

        public ArrayList<weaks> getWeaks() {
            return weaks;
        }

        public ArrayList<advs> getAdvs() {
            return advs;
        }

        public ArrayList<String> getDimes() {
            return dimes;
        }

        public ArrayList<Integer> getNorms() {
            return norms;
        }

        public ArrayList<Integer> getScores() {
            return scores;
        }

        public int getTrusty() {
            return trusty;
        }

        public int getReliable() {
            return reliable;
        }
    }

    /**
     * Holds a name, a mode, a description, two int values, an Integer list under dimes and a recs
     * list; any of them missing from the data stays null or 0.
     */
    public static class planets implements Serializable {
        private int pn;
        private String planet;
        private String mode;
        private int pv;
        private String desc;
        private ArrayList<Integer> dimes;
        private ArrayList<recs> recs;

        public int getPn() {
            return pn;
        }

        public String getPlanet() {
            return planet;
        }

        public String getMode() {
            return mode;
        }

        public int getPv() {
            return pv;
        }

        public String getDesc() {
            return desc;
        }

        public ArrayList<Integer> getDimes() {
            return dimes;
        }

        public ArrayList<recs> getRecs() {
            return recs;
        }
    }

    /**
     * A code and a name for one recommended duty.
     */
    public static class recs implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Two strings: the name and its weakness text.
     */
    public static class weaks implements Serializable {
        private String name;
        private String weakness;

        public String getName() {
            return name;
        }

        public String getWeakness() {
            return weakness;
        }
    }

    /**
     * A name and an analysis text with an int score; fields not present in the data stay 0 or
     * null.
     */
    public static class advs implements Serializable {
        private String name;
        private int score;
        private int pr;
        private String analysis;

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public int getPr() {
            return pr;
        }

        public String getAnalysis() {
            return analysis;
        }
    }
}
