package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The training list (30011), stamped with the version it was read for.
 */
public class TrainingData extends ExtensionData implements Serializable {
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
