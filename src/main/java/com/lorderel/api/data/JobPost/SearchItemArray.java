/*
 * Holds a list of Item records, each with five string fields read only through getters. Nothing
 * here sets any field, so every value comes from whatever reads data into the object.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The parameter items of the employer or resume option lists (50035, 50032 or the bundled JSON).
 */
public class SearchItemArray implements Serializable {
    /**
     * Null when never filled; getArr returns this list itself.
     */
    private ArrayList<Item> arr;

    public ArrayList<Item> getArr() {
        return arr;
    }

    public static class Item implements Serializable {
        private String t;
        private String n;
        private String k;
        private String v;
        private String s;

        public String getT() {
            return t;
        }

        public String getN() {
            return n;
        }

        public String getK() {
            return k;
        }

        public String getV() {
            return v;
        }

        public String getS() {
            return s;
        }
    }
}
