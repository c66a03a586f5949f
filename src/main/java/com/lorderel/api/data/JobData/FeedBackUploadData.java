package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to uploading a feedback attachment (20141): the stored file name.
 */
public class FeedBackUploadData extends ExtensionData implements Serializable {
    private boolean success;
    private String filename;

    public boolean isSuccess() {
        return success;
    }

    public String getFilename() {
        return filename;
    }
}
