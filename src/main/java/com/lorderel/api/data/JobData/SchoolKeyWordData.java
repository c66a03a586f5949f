/*
 * Wraps one keyword string, exposed through a getter with no setter.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One school suggestion (20146).
 */
public class SchoolKeyWordData implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
