package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The workplace-information units (30007), stamped with the version they were read for.
 */
public class newUnitData extends ExtensionData implements Serializable {
    private int version;
    private ArrayList<newUnitItem> list;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ArrayList<newUnitItem> getList() {
        return list;
    }
}
