/*
 * RxJava Consumer bound to an ImpressionStorageClient that passes each received value, with the
 * client, to its static helper a or c, picked by selector.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

public final class ImpressionStorageConsumer implements Consumer {
    public final int selector;
    public final ImpressionStorageClient client;

    public ImpressionStorageConsumer(ImpressionStorageClient impressionStorageClient, int i) {
        this.selector = i;
        this.client = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.selector;
        ImpressionStorageClient impressionStorageClient = this.client;
        // Selector 0 expects a CampaignImpressionList and any other selector a Throwable, so two
        // instances can be paired as a value consumer and an error consumer; a mismatched value
        // throws ClassCastException.
        switch (i) {
            case 0:
                ImpressionStorageClient.a(impressionStorageClient, (CampaignImpressionList) obj);
                return;
            default:
                ImpressionStorageClient.c(impressionStorageClient, (Throwable) obj);
                return;
        }
    }
}
