/*
 * An RxJava Consumer with no captured state beyond its id; accept casts the emitted value to the
 * type the selected DisplayCallbacksImpl or InAppMessageStreamManager static expects and passes it
 * on. Errors, flags, campaign responses and strings each go to their own static.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class InAppMessageConsumer implements Consumer {
    // Selects which handler the value is forwarded to.
    public final int caseId;

    /**
     * Because only the id is stored, one instance per id can serve every subscription that needs
     * that handler.
     */
    public InAppMessageConsumer(int i) {
        this.caseId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Ids 0, 1, 3, 5, 7, 8 and the default expect Throwable; 2 expects Boolean, 4 and 9
        // FetchEligibleCampaignsResponse, and 6 String. A mismatch throws ClassCastException
        // inside accept.
        switch (this.caseId) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            case 1:
                DisplayCallbacksImpl.c((Throwable) obj);
                return;
            case 2:
                InAppMessageStreamManager.i((Boolean) obj);
                return;
            case 3:
                InAppMessageStreamManager.l((Throwable) obj);
                return;
            case 4:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) obj);
                return;
            case 5:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 6:
                InAppMessageStreamManager.w((String) obj);
                return;
            case 7:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
            case 8:
                InAppMessageStreamManager.t((Throwable) obj);
                return;
            case 9:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) obj);
                return;
            // Id 10 and any other unmatched id treat the value as a Throwable and call n.
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                return;
        }
    }
}
