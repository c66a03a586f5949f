/*
 * Maps one input per call as an RxJava Function, with the conversion picked by the caseId fixed at
 * construction. The cases are: take the already-seen campaigns list from an impression list, wrap
 * a list as an Observable, read an impression's campaign id, or hand the input to an
 * InAppMessageStreamManager helper.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class CampaignImpressionMapper implements Function {
    public final int caseId;

    public CampaignImpressionMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        // Any caseId outside 0 to 3 reaches the default branch, so caseId 7 casts its input to
        // ThickContent. An input of the wrong type for its branch throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 1:
                return Observable.fromIterable((List) obj);
            case 2:
                return ((CampaignImpression) obj).getCampaignId();
            case 3:
                return InAppMessageStreamManager.z((Throwable) obj);
            default:
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) obj);
        }
    }
}
