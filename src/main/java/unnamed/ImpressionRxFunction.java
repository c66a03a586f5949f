/*
 * Wraps five Firebase in-app messaging helper calls as an RxJava Function. The owner and argument
 * stored at construction are cast according to mode and passed first, followed by the value
 * apply() receives, and the helper's result is returned unchanged. The parameter is named for a
 * CampaignImpressionList, but mode 3 casts it to InstallationIdResult and the fallback casts it to
 * RateLimitProto.Counter, so its real type depends on mode.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.HashSet;

public final class ImpressionRxFunction implements Function {
    // Selects which function apply() dispatches to
    public final int mode;
    public final Object owner;
    public final Object argument;

    /**
     * Both stored values are plain Object, so nothing checks at construction that they suit the
     * mode. A mismatch shows up as ClassCastException on the first apply().
     */
    public ImpressionRxFunction(Object owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object campaignImpressionList) {
        switch (this.mode) {
            // Modes 0 and 1 both call ImpressionStorageClient. Mode 0 captures a single
            // CampaignImpression, and mode 1 captures a HashSet.
            case 0: {
                Object target = this.owner;
                Object value = this.argument;
                return ImpressionStorageClient.d((ImpressionStorageClient)target, (CampaignImpression)value, (CampaignImpressionList)campaignImpressionList);
            }
            case 1: {
                Object target = this.owner;
                Object value = this.argument;
                return ImpressionStorageClient.b((ImpressionStorageClient)target, (HashSet)value, (CampaignImpressionList)campaignImpressionList);
            }
            case 2: {
                Object target = this.owner;
                Object value = this.argument;
                return InAppMessageStreamManager.a((InAppMessageStreamManager)target, (Maybe)value, (CampaignImpressionList)campaignImpressionList);
            }
            // Mode 3 is the only case where the captured argument is itself a
            // CampaignImpressionList and the incoming value is something else.
            case 3: {
                Object target = this.owner;
                Object value = this.argument;
                return InAppMessageStreamManager.E((InAppMessageStreamManager)target, (CampaignImpressionList)value, (InstallationIdResult)campaignImpressionList);
            }
        }
        // Any mode other than 0 to 3 lands here, where owner is read as a RateLimitProto.RateLimit
        // rather than as a client object.
        Object target = this.owner;
        Object value = this.argument;
        return RateLimiterClient.f((RateLimitProto.RateLimit)target, (RateLimit)value, (RateLimitProto.Counter)campaignImpressionList);
    }
}
