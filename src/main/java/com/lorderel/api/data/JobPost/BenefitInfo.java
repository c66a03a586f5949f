package com.lorderel.api.data.JobPost;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One benefit or feature group of a job: its type and its entries
 * (GetPositionDetailResponse.BenefitArray reads the same keys).
 */
public class BenefitInfo implements Serializable {
    private String type;
    private ArrayList<String> content;

    public String getType() { return type; }
    public ArrayList<String> getContent() { return content; }
}
