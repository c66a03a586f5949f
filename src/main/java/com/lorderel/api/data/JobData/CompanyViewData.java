/*
 * Describes one company that looked at the member's resume: its identity, city, trade, the viewing
 * date as text and its job count, plus flags the app can change after loading. Every value sits in
 * a plain field behind an accessor, with no parsing or checks.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One company that viewed the member's resume.
 */
public class CompanyViewData implements Serializable {
    private String organ_no;
    private String organ_name;
    private String city;
    private String trade;
    private String date_in;
    private String handpickedUrl;
    private int job_count;
    private boolean valid;
    private boolean read;
    private boolean collected;
    /**
     * read, collected and select are the only fields with setters, so these three flags can be
     * flipped locally after loading.
     */
    private boolean select;

    public String getOrgan_no() {
        return organ_no;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public String getCity() {
        return city;
    }

    public String getTrade() {
        return trade;
    }

    public String getDate_in() {
        return date_in;
    }

    public String getHandpickedUrl() {
        return handpickedUrl;
    }

    public int getJob_count() {
        return job_count;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
