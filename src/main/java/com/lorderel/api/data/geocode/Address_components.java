/*
 * One entry of address_components in a geocoding reply.
 */
package com.lorderel.api.data.geocode;

import java.util.ArrayList;

public class Address_components {
    private String long_name;
    private String short_name;
    private ArrayList<String> types;

    public String getLong_name() {
        return long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public ArrayList<String> getTypes() {
        return types;
    }
}
