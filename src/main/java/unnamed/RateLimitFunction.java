/*
 * Adapts two RateLimiterClient methods to an RxJava Function. The client and rate limit are fixed
 * at construction, and apply adds the incoming RateLimitProto.RateLimit as the third argument.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;

/**
 * Functions forwarding apply() to static RateLimiterClient methods,
 * chosen by kind. Both capture (RateLimiterClient client, RateLimit limit).
 */
public final class RateLimitFunction implements Function {
    public final int kind;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitFunction(RateLimiterClient client, RateLimit limit, int kind) {
        this.kind = kind;
        this.client = client;
        this.limit = limit;
    }

    @Override
    public Object apply(Object p1) {
        // Cast before the switch, so an input of another type throws ClassCastException whatever
        // the kind. Kind 0 calls h and every other kind calls i.
        RateLimitProto.RateLimit stored = (RateLimitProto.RateLimit) p1;
        switch (kind) {
            case 0:
                return RateLimiterClient.h(client, limit, stored);
            default:
                return RateLimiterClient.i(client, limit, stored);
        }
    }
}
