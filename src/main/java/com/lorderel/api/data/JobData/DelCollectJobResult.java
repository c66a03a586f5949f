/*
 * Carries a single delCollect flag; it is a primitive boolean, so an absent value reads false.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to removing saved jobs (20123).
 */
public class DelCollectJobResult extends ExtensionData implements Serializable {
    private boolean delCollect;

    public boolean isDelCollect() {
        return delCollect;
    }
}
