/*
 * Wraps a CampaignProto.ThickContent as an RxJava Function that maps a Boolean to the result of
 * one of two InAppMessageStreamManager calls. Each call gets the captured content first and the
 * Boolean second.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

public final class ThickContentBooleanFunction implements Function {
    public final int kind;
    public final CampaignProto.ThickContent content;

    public ThickContentBooleanFunction(CampaignProto.ThickContent thickContent, int type) {
        this.kind = type;
        this.content = thickContent;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CampaignProto.ThickContent thickContent = this.content;
        // The cast runs before the switch, so a non-Boolean input throws ClassCastException for
        // either kind. A null passes the cast and is forwarded as null.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                return InAppMessageStreamManager.o(thickContent, bool);
            default:
                return InAppMessageStreamManager.C(thickContent, bool);
        }
    }
}
