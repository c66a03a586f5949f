/*
 * Dispatches an HTTP result to one of three DeliveryFragment result handlers, chosen by type. Type
 * 0 is the ad banner request, 1 is sending a resume, and any other value is sending a resume from
 * the application box. The same fragment instance goes to each handler with the result.
 */
package dorvovia.app1111.view.Application;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class DeliveryResultListener implements ConnectListener {
    // Selects which request's result handler runs in onResult.
    public final int type;
    public final DeliveryFragment fragment;

    public DeliveryResultListener(DeliveryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (type) {
            case 0:
                DeliveryAdBannerLoaderKt.handleAdBannerResult(fragment, resultHttpData);
                return;
            case 1:
                SendResumeCoroutine.Companion.handleSendResumeResponse(resultHttpData, fragment);
                return;
            default:
                SendResumeFromApplicationBoxCoroutine.Companion.handleApplyBoxResponse(resultHttpData, fragment);
                return;
        }
    }
}
