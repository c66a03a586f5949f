/*
 * Lists AreaData entries, each pairing an area string with an int count that defaults to 0. The
 * outer list itself may be null when unset.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The number of open jobs per area (20111).
 */
public class PositionTotalCount extends ExtensionData implements Serializable {
    private ArrayList<AreaData> area;

    public ArrayList<AreaData> getArea() {
        return area;
    }

    public static class AreaData implements Serializable {
        private String no;
        private int count;

        public String getNo() {
            return no;
        }

        public int getCount() {
            return count;
        }
    }
}
