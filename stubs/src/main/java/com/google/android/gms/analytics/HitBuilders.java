/*
 * Stands in for com.google.android.gms.analytics.HitBuilders of Google Play services
 * (play-services-analytics), which no Maven repository here serves: a screen view hit as the
 * parameter map a Tracker sends.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
