/*
 * Carries one notice's conversation as a list of detail entries; getData returns the stored list
 * itself, or null if it was never filled.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The conversation of one company notice (50008).
 */
public class CompanyNoticeDetailListData extends ExtensionData implements Serializable {
    private ArrayList<CompanyNoticeDetailData> data;

    public ArrayList<CompanyNoticeDetailData> getData() {
        return data;
    }
}
