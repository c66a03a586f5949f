/*
 * Turns several Firebase In-App Messaging callbacks into RxJava Consumers. accept casts the stored
 * target and the emitted item to the types that the variant expects, then hands the item on.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class InAppMessageConsumer2 implements Consumer {
    public final int variant;
    public final Object target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            case 1:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) obj);
                return;
            case 2:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
            case 3:
                ((TestDeviceHelper) this.target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                // Here the roles are reversed: the stored target is the CampaignProto.ThickContent
                // and the emitted item is a Boolean.
                InAppMessageStreamManager.G((CampaignProto.ThickContent) this.target, (Boolean) obj);
                return;
        }
    }

    public InAppMessageConsumer2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
