/*
 * One row of a CustomStripBar's plural mode: a title and up to three values, drawn as bars.
 */
package com.lorderel.CustomLib.view.CustomStripBar;

import java.util.ArrayList;

public class CustomRangePluralData {
    private String title;
    private ArrayList<Integer> perset;

    public CustomRangePluralData(String title, ArrayList<Integer> perset) {
        this.title = title;
        this.perset = perset;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Integer> getPerset() {
        return perset;
    }
}
