/*
 * Holds a unit's name, link and list of ContentItemNew articles, all read-only here.
 * getJobSupplySub returns the stored list itself, or null when it was never filled.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One workplace-information unit: its name, link and articles.
 */
public class newUnitItem implements Serializable {
    private String name;
    private String web;
    private ArrayList<ContentItemNew> jobSupplySub;

    public String getName() {
        return name;
    }

    public String getWeb() {
        return web;
    }

    public ArrayList<ContentItemNew> getJobSupplySub() {
        return jobSupplySub;
    }
}
