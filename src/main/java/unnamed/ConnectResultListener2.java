/*
 * Routes an HTTP result from a ConnectListener callback to one of three static handlers, chosen by
 * the kind fixed at construction. The handlers receive only the result object, since the kind is
 * the only state kept.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.ApiLogHelper;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

// Connection result listener that forwards to one of several handlers, selected by kind.
public final class ConnectResultListener2 implements ConnectListener {
    public final int $kind;

    public ConnectResultListener2(int i) {
        this.$kind = i;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        // Kind 0 goes to ApiLogHelper and kind 1 to DeliveryFragment; any other value goes to
        // JobSearchResultFragment.
        switch (this.$kind) {
            case 0:
                ApiLogHelper.onAddApiLogResult(resultHttpData);
                return;
            case 1:
                DeliveryFragment.onAiAssistantDeliveryResult(resultHttpData);
                return;
            default:
                JobSearchResultFragment.recordResumePairStep(resultHttpData);
                return;
        }
    }
}
