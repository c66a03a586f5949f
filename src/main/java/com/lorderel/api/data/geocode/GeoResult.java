/*
 * A geocoding reply: its status and its results, each with the address parts.
 */
package com.lorderel.api.data.geocode;

import java.util.ArrayList;

public class GeoResult {
    private String status;
    private ArrayList<Result> results;

    public String getStatus() {
        return status;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public static class Result {
        private ArrayList<Address_components> address_components;
        private String formatted_address;

        public ArrayList<Address_components> getAddress_components() {
            return address_components;
        }

        public String getFormatted_address() {
            return formatted_address;
        }
    }
}
