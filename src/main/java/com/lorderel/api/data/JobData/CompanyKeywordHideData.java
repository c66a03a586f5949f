/*
 * Wraps the list of hidden companies as CompanyData entries; getDataArrayList returns that same
 * list, which may be null.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The companies hidden from searches by keyword (20096).
 */
public class CompanyKeywordHideData extends ExtensionData implements Serializable {
    private ArrayList<CompanyData> dataArrayList;

    public ArrayList<CompanyData> getDataArrayList() {
        return dataArrayList;
    }
}
