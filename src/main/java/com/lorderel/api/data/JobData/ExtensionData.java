package com.lorderel.api.data.JobData;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Base of the server's reply objects: the ResponseInfo block the server adds to a reply
 * (code 0 means the account may not use the call; the message says why).
 */
public class ExtensionData implements Serializable {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
