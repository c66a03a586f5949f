/*
 * Adapts five Firebase In-App Messaging routines to RxJava's Action, a no-argument callback that
 * may throw, so each can be passed where a completion action is expected. run casts the two
 * captured objects to the receiver and payload types of the branch that kind picks, then calls it
 * with them in that order. Kinds 1 to 3 share a DisplayCallbacksImpl receiver and differ only in
 * payload: a dismiss type, an Action model or an error reason.
 */
package unnamed;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Action;

// Runs the in-app messaging action chosen by kind with two captured arguments.
public final class InAppMessageAction implements Action {
    /**
     * Any value other than 0 to 3 reaches RateLimiterClient.e with a RateLimit payload.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public InAppMessageAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CampaignCacheClient.e((CampaignCacheClient) first, (FetchEligibleCampaignsResponse) second);
                return;
            case 1:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) first, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) second);
                return;
            case 2:
                // The fully qualified name is needed because the simple name Action already refers
                // to the RxJava interface this class implements.
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) first, (com.google.firebase.inappmessaging.model.Action) second);
                return;
            case 3:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) first, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) second);
                return;
            default:
                RateLimiterClient.e((RateLimiterClient) first, (RateLimitProto.RateLimit) second);
                return;
        }
    }
}
