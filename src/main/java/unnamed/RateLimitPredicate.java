/*
 * Acts as an RxJava Predicate over rate limit counters. Each test passes the stored
 * RateLimiterClient and RateLimit, plus the incoming counter, to RateLimiterClient.d or
 * RateLimiterClient.b and returns that boolean.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Predicate;

public final class RateLimitPredicate implements Predicate {
    // Selects which rate limit check is applied to the counter.
    public final int kind;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitPredicate(RateLimiterClient client, RateLimit limit, int kind) {
        this.kind = kind;
        this.client = client;
        this.limit = limit;
    }

    @Override
    public final boolean test(Object input) {
        // The cast precedes the switch, so a non-Counter input throws ClassCastException for every
        // kind.
        RateLimitProto.Counter counter = (RateLimitProto.Counter) input;
        // Kind 0 uses d; any other kind uses b.
        switch (this.kind) {
            case 0:
                return RateLimiterClient.d(this.client, this.limit, counter);
            default:
                return RateLimiterClient.b(this.client, this.limit, counter);
        }
    }
}
