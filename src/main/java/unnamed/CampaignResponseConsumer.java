/*
 * Serves as both the success and the error consumer of an RxJava stream for CampaignCacheClient.
 * Kind 0 hands a FetchEligibleCampaignsResponse to the client's b helper, and any other kind hands
 * a Throwable to its d helper.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class CampaignResponseConsumer implements Consumer {
    public final int kind;
    public final CampaignCacheClient client;

    public CampaignResponseConsumer(CampaignCacheClient campaignCacheClient, int i) {
        this.kind = i;
        this.client = campaignCacheClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CampaignCacheClient campaignCacheClient = this.client;
        // A success consumer must be built with 0 and an error consumer with another value.
        // Swapping them throws ClassCastException.
        switch (i) {
            case 0:
                CampaignCacheClient.b(campaignCacheClient, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                CampaignCacheClient.d(campaignCacheClient, (Throwable) obj);
                return;
        }
    }
}
