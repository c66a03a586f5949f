/*
 * Receives items from an RxJava stream on behalf of a RateLimiterClient and hands each item, with
 * the client, to one of two static methods picked by an int fixed at construction.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;

public final class RateLimitConsumer implements Consumer {
    public final RateLimiterClient client;
    public final int kind;

    public RateLimitConsumer(RateLimiterClient rateLimiterClient, int i) {
        this.kind = i;
        this.client = rateLimiterClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        RateLimiterClient data = this.client;
        // Kind 0 casts the item to RateLimit; any other kind casts it to Throwable.
        switch (i) {
            case 0:
                RateLimiterClient.a(data, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.c(data, (Throwable) obj);
                return;
        }
    }
}
