package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One aspect of a competition analysis: its title, the job's claim and the applicants' spread.
 */
public class CompeteAnalysisData implements Serializable {
    private String title;
    private String claim;
    private ArrayList<CompeteAnalysisItem> data;
    private ArrayList<LanguageData> language;

    public String getTitle() {
        return title;
    }

    public String getClaim() {
        return claim;
    }

    public ArrayList<CompeteAnalysisItem> getData() {
        return data;
    }

    public ArrayList<LanguageData> getLanguage() {
        return language;
    }
}
