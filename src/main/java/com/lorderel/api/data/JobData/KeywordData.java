package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One keyword suggestion of a search box (20095).
 */
public class KeywordData implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
