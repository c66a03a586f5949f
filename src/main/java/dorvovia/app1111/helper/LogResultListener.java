/*
 * Routes an HTTP result from ConnectListener.onResult to one of three static log-result handlers,
 * chosen by the type given at construction. Type 0 handles the ad log, 1 the find-job search log,
 * and any other value the personal-search log.
 */
package dorvovia.app1111.helper;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class LogResultListener implements ConnectListener {
    // Selects which result handler runs in onResult.
    public final int type;

    public LogResultListener(int type) {
        this.type = type;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        // No branch reads or checks resultHttpData; it is forwarded exactly as received.
        switch (this.type) {
            case 0:
                HomePageAdCampaignsHelper$sendAdLog$1.handleAdLogResult(resultHttpData);
                return;
            case 1:
                SearchResultsLogHelper$callApiSearchResultsLogForFindJob$1.handleFindJobLogResult(resultHttpData);
                return;
            default:
                SearchResultsLogHelper$callApiSearchResultsLogForPersonalSearch$1.handlePersonalSearchLogResult(resultHttpData);
                return;
        }
    }
}
