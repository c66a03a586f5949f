/*
 * Holds one position, set once by the constructor and read back through the two getters; the class
 * has no setters.
 */
package com.lorderel.api.data.geocode;

import java.io.Serializable;

/**
 * A position by latitude and longitude.
 */
public class LatLngInfo implements Serializable {
    private double latitude;
    private double longitude;

    /**
     * Stores both values as given, with no range check.
     */
    public LatLngInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
