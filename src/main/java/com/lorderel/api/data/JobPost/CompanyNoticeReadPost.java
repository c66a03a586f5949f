/*
 * A write-only request body: kind and list have setters but no getters, and they stay 0 and null
 * until set.
 */
package com.lorderel.api.data.JobPost;

import com.lorderel.api.data.JobData.CompanyMailNo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of 50027: which notices to mark and how.
 */
public class CompanyNoticeReadPost implements Serializable {
    private int kind;
    private ArrayList<CompanyMailNo> list;

    public void setKind(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setList(ArrayList<CompanyMailNo> list) {
        this.list = list;
    }
}
