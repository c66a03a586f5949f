/*
 * A one-argument function that receives a KLoggingEventBuilder and hands it, together with the
 * captured Throwable, to KLogger.DefaultImpls.g for variant 0 or KLogger.DefaultImpls.d for any
 * other value.
 */
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KLoggingEventBuilder;

import kotlin.jvm.functions.Function1;

public final class KLoggerLambda implements Function1 {
    public final Throwable throwable;
    public final int variant;

    public KLoggerLambda(Throwable th, int i) {
        this.variant =
                i;
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both calls take the Throwable first and the builder second; obj must be a
        // KLoggingEventBuilder or null, and anything else throws ClassCastException.
        int variant = this.variant;
        Throwable th = this.throwable;
        KLoggingEventBuilder kLoggingEventBuilder = (KLoggingEventBuilder) obj;
        switch (variant) {
            case 0:
                return KLogger.DefaultImpls.g(th, kLoggingEventBuilder);
            default:
                return KLogger.DefaultImpls.d(th, kLoggingEventBuilder);
        }
    }
}
