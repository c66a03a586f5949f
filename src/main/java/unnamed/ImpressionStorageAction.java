/*
 * Wraps one of two ImpressionStorageClient routines as an RxJava Action over a campaign impression
 * list captured at construction; kind 0 runs f and other values run e. Action.run may throw, so an
 * exception from either call passes to whatever Rx chain runs the action.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class ImpressionStorageAction implements Action {
    public final int kind;
    public final ImpressionStorageClient client;
    public final CampaignImpressionList impressions;

    public ImpressionStorageAction(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressionList, int i) {
        this.kind = i;
        this.client = impressionStorageClient;
        this.impressions = campaignImpressionList;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                ImpressionStorageClient.f(this.client, this.impressions);
                return;
            default:
                ImpressionStorageClient.e(this.client, this.impressions);
                return;
        }
    }
}
