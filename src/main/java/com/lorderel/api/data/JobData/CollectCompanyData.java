/*
 * Describes one saved company: its identity, location, trade and link, two timestamps kept as
 * text, a count and a tag, and a row of boolean flags. Most fields are read-only. Only
 * newPosition, read and select have setters, so those three can change after the object is built.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One saved company (20022, 20026).
 */
public class CollectCompanyData extends ExtensionData implements Serializable {
    private String companyID;
    private String companyName;
    private String district;
    private String trade;
    private String handpickedUrl;
    /**
     * Both times are kept as raw strings; nothing in this class parses or checks their format.
     */
    private String collectTime;
    private String updateTime;
    /**
     * Plain int, so it is 0 when no value was loaded; this class cannot tell a missing count from
     * a real zero.
     */
    private int totalCount;
    private int tag;
    private boolean ltd;
    private boolean happiness;
    private boolean foreign;
    private boolean science;
    private boolean top;
    private boolean newPosition;
    private boolean read;
    private boolean select;
    private boolean valid;

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDistrict() {
        return district;
    }

    public String getTrade() {
        return trade;
    }

    public String getHandpickedUrl() {
        return handpickedUrl;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTag() {
        return tag;
    }

    public boolean isLtd() {
        return ltd;
    }

    public boolean isHappiness() {
        return happiness;
    }

    public boolean isForeign() {
        return foreign;
    }

    public boolean isScience() {
        return science;
    }

    public boolean isTop() {
        return top;
    }

    /**
     * Returns the same value as isNewPosition below, since both getters read one field, so a call
     * to setNewPosition shows through either getter.
     */
    public boolean getNewPosition() {
        return newPosition;
    }

    public boolean isNewPosition() {
        return newPosition;
    }

    public void setNewPosition(boolean newPosition) {
        this.newPosition = newPosition;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isValid() {
        return valid;
    }
}
