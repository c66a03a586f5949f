/*
 * Builds an Android ad-services impression report request from an ad selection id.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

abstract public class ReportImpressionRequestFactory {
    public static ReportImpressionRequest create(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }
}
