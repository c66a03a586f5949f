/*
 * A point as latitude and longitude.
 */
package com.lorderel.api.data.geocode;

public class LatLngInfo {
    private double latitude;
    private double longitude;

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
