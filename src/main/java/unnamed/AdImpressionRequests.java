/*
 * Static helpers for Android's ad selection API: createImpressionRequest wraps the
 * ReportImpressionRequest constructor, and initialize has an empty body.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdImpressionRequests {
    public static void initialize() {
    }

    public static ReportImpressionRequest createImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
