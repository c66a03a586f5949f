/*
 * Model for one dialect on a resume: an int dialect code, an int level, a list of certificates,
 * and display strings for the code and the level. Plain fields with getters and setters, no
 * validation.
 */
package com.lorderel.api.data.JobPost;

import com.lorderel.newapi.model.LangCertify;

import java.io.Serializable;
import java.util.List;

public class DialectInfo implements Serializable {

    /**
     * dialect and dialectLevel are codes whose text forms are held separately in dialectN and
     * dialectLevelN.
     */
    private int dialect;
    private int dialectLevel;
    private List<LangCertify> dialectCertify;
    private String dialectN;
    private String dialectLevelN;

    /**
     * The empty public constructor leaves every field at its default: ints at 0, and the list and
     * strings at null.
     */
    public DialectInfo() {

    }

    public int getDialect() {
        return dialect;
    }

    public int getDialectLevel() {
        return dialectLevel;
    }

    /**
     * Returns the stored list or null, not a copy.
     */
    public List<LangCertify> getDialectCertify() {
        return dialectCertify;
    }

    public void setDialect(int dialect) {
        this.dialect = dialect;
    }

    public void setDialectLevel(int dialectLevel) {
        this.dialectLevel = dialectLevel;
    }

    public void setDialectCertify(List<LangCertify> dialectCertify) {
        this.dialectCertify = dialectCertify;
    }

    public String getDialectN() {
        return dialectN;
    }

    public void setDialectN(String dialectN) {
        this.dialectN = dialectN;
    }

    public String getDialectLevelN() {
        return dialectLevelN;
    }

    public void setDialectLevelN(String dialectLevelN) {
        this.dialectLevelN = dialectLevelN;
    }
}
