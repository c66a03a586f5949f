/*
 * One bar of a CustomStripBar: its title, its value, the unit printed after the value ("%" unless
 * set), and whether it is the user's own, which draws the "me" marker.
 */
package com.lorderel.CustomLib.view.CustomStripBar;

public class CustomRangeData {
    private String title;
    private int perset;
    private boolean isMe;
    private String unit = "%";

    public CustomRangeData(String title, int perset, boolean isMe) {
        this.title = title;
        this.perset = perset;
        this.isMe = isMe;
    }

    public String getTitle() {
        return title;
    }

    public int getPerset() {
        return perset;
    }

    public boolean isMe() {
        return isMe;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
