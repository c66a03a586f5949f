package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One bar of a competition analysis aspect: the label, the share and whether it is the user's.
 */
public class CompeteAnalysisItem implements Serializable {
    private String item;
    private String score;
    private boolean position;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getScore() {
        return score;
    }

    public boolean isPosition() {
        return position;
    }
}
