/*
 * Maps an RxJava value by handing it, together with a stored target, to a static method chosen by
 * variant. The target is typed Object, so its real type depends on variant. Variant 0 needs a
 * TaskCompletionSource and treats the input as a Throwable. Any other value needs a
 * RateLimiterClient and treats the input as a RateLimitProto.RateLimit. A mismatch fails with
 * ClassCastException only when apply runs.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    public final int variant;
    public final Object target;

    public ResultMapper(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0:
                return DisplayCallbacksImpl.h((TaskCompletionSource) target, (Throwable) obj);
            default:
                return RateLimiterClient.g((RateLimiterClient) target, (RateLimitProto.RateLimit) obj);
        }
    }
}
