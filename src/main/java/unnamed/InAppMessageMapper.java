/*
 * RxJava mapping function that pairs each incoming campaign with a string captured at
 * construction. It passes both, with the stored InAppMessageStreamManager, to one of two static
 * methods of that manager.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class InAppMessageMapper implements Function {
    public final int kind;
    public final InAppMessageStreamManager manager;
    public final String value;

    public InAppMessageMapper(InAppMessageStreamManager manager, String value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        String str = this.value;
        InAppMessageStreamManager inAppMessageStreamManager = this.manager;
        // Each element must be a CampaignProto.ThickContent; any other type throws
        // ClassCastException before the kind is looked at.
        CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
        // Kind 0 maps through d, every other kind through p.
        switch (i) {
            case 0:
                return InAppMessageStreamManager.d(inAppMessageStreamManager, str, thickContent);
            default:
                return InAppMessageStreamManager.p(inAppMessageStreamManager, str, thickContent);
        }
    }
}
