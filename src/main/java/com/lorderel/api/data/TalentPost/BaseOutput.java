package com.lorderel.api.data.TalentPost;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The plain reply of many employer-side actions (10001, 10002 ...); IsSuccess -1 means the
 * session is no longer valid.
 */
public class BaseOutput implements Serializable {
    @SerializedName("IsSuccess")
    private int isSuccess;

    public int getIsSuccess() {
        return isSuccess;
    }
}
