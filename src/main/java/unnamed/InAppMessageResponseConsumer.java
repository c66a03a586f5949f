/*
 * RxJava consumer bound to an InAppMessageStreamManager. It casts each emitted item to
 * FetchEligibleCampaignsResponse and passes it, with the manager, to static method B for variant 0
 * or to v otherwise.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class InAppMessageResponseConsumer implements Consumer {
    public final int variant;
    public final InAppMessageStreamManager manager;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object response) {
        switch (this.variant) {
            case 0:
                InAppMessageStreamManager.B(this.manager, (FetchEligibleCampaignsResponse) response);
                return;
            default:
                InAppMessageStreamManager.v(this.manager, (FetchEligibleCampaignsResponse) response);
                return;
        }
    }

    public InAppMessageResponseConsumer(InAppMessageStreamManager inAppMessageStreamManager, int variant) {
        this.variant = variant;
        this.manager = inAppMessageStreamManager;
    }
}
