package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The language aspect of a competition analysis: dialects and foreign languages.
 */
public class LanguageData implements Serializable {
    private String title;
    private ArrayList<ScoreData> dialect;
    private Language foreign;

    public String getTitle() {
        return title;
    }

    public ArrayList<ScoreData> getDialect() {
        return dialect;
    }

    public Language getForeign() {
        return foreign;
    }
}
