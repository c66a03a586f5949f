package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The campaign data of the home page (30018), stamped with the version it was read for.
 */
public class EventInfo extends ExtensionData implements Serializable {
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
