/*
 * Holds a code number, its name, a numeric code type and a selection flag for a category choice.
 * Equality and hashing use the code fields only, so a selected copy and an unselected copy of the
 * same category count as equal in lists and sets.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;



public class CategoryData implements Serializable {
    private String codeName;
    private String codeNo;
    private boolean selected;
    private int codeType;

    /**
     * The shorter constructors chain down with codeType 0 and selected false.
     */
    public CategoryData(String codeNo, String codeName) {
        this(codeNo, codeName, 0);
    }

    public CategoryData(String codeNo, String codeName, int codeType) {
        this(codeNo, codeName, codeType, false);
    }

    public CategoryData(String codeNo, String codeName, int codeType, boolean selected) {
        this.codeNo = codeNo;
        this.codeName = codeName;
        this.codeType = codeType;
        this.selected = selected;
    }

    /**
     * The chained constructors keep whatever is passed, but this one starts with empty strings
     * rather than nulls.
     */
    public CategoryData() {
        this.selected = false;
        this.codeType = 0;
        this.codeName = "";
        this.codeNo = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryData other = (CategoryData) o;

        // Compares codeType, then codeName and codeNo, where a null is equal only to a null;
        // selected is ignored.
        if (codeType != other.codeType) return false;
        return !(codeName != null ? !codeName.equals(other.codeName) : other.codeName != null) &&
                !(codeNo != null ? !codeNo.equals(other.codeNo) : other.codeNo != null);
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public int getCodeType() {
        return codeType;
    }

    public boolean getSelected() {
        return selected;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 31 multiplier, so equal objects
        // hash alike; a null string adds 0.
        int result = codeType;
        result = 31 * result + (codeName != null ? codeName.hashCode() : 0);
        result = 31 * result + (codeNo != null ? codeNo.hashCode() : 0);
        return result;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CategoryData [selected=").append(selected).append(", codeType=").append(codeType)
                .append(", codeName=").append(codeName).append(", codeNo=");
        return builder.append(codeNo).append("]").toString();
    }
}
