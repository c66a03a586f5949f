/*
 * A mutable bean for one searched place: keyword, latitude and longitude as Strings, plus a long
 * time value. Every field has a getter and a setter.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One place of the map search, kept in the search history.
 */
public class MapKeywordItemData implements Serializable {
    private String keyword;
    /**
     * lat and lng are Strings, so they need parsing before any distance math and may hold text
     * that is not a number.
     */
    private String lat;
    private String lng;
    /**
     * A plain long whose unit is not checked here; it defaults to 0 when unset.
     */
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
