/*
 * Both values are strings, so score must be parsed before any numeric comparison.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One labelled share, such as "35%".
 */
public class ScoreData implements Serializable {
    private String item;
    private String score;

    public String getItem() {
        return item;
    }

    public String getScore() {
        return score;
    }
}
