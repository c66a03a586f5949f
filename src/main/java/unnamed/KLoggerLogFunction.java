/*
 * Defers building a log event. The message supplier and throwable are held until invoke() receives
 * a KLoggingEventBuilder, and then all three go to one of ten static helpers chosen by classId.
 * Ids 0 to 4 target KLogger.DefaultImpls and ids 5 and up target LocationAwareKLogger, so one
 * class serves both logger paths. The supplier is handed over as a function and is never evaluated
 * here.
 */
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KLoggingEventBuilder;
import io.github.oshai.kotlinlogging.slf4j.internal.LocationAwareKLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KLoggerLogFunction implements Function1 {
    // Selects which logging builder invoke() delegates to.
    public final int classId;
    /**
     * Forwarded unevaluated; whether and when it is called is decided by the target helper.
     */
    public final Function0 messageSupplier;
    /**
     * Forwarded unchanged, in the same position, in all ten branches.
     */
    public final Throwable throwable;

    public KLoggerLogFunction(Function0 messageSupplier, Throwable throwable, int classId) {
        this.classId = classId;
        this.messageSupplier = messageSupplier;
        this.throwable = throwable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each branch casts p1 to KLoggingEventBuilder before the call, so any other argument type
        // throws ClassCastException. Ids above 8, such as 9 or 12, all take the default branch.
        switch (this.classId) {
            case 0: {
                Throwable th = this.throwable;
                return KLogger.DefaultImpls.b(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 1: {
                Throwable th = this.throwable;
                return KLogger.DefaultImpls.h(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 2: {
                Throwable th = this.throwable;
                return KLogger.DefaultImpls.a(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 3: {
                Throwable th = this.throwable;
                return KLogger.DefaultImpls.j(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 4: {
                Throwable th = this.throwable;
                return KLogger.DefaultImpls.c(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 5: {
                Throwable th = this.throwable;
                // From here on the targets belong to LocationAwareKLogger rather than
                // KLogger.DefaultImpls.
                return LocationAwareKLogger.f(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 6: {
                Throwable th = this.throwable;
                return LocationAwareKLogger.a(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 7: {
                Throwable th = this.throwable;
                return LocationAwareKLogger.d(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            case 8: {
                Throwable th = this.throwable;
                return LocationAwareKLogger.c(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
            default: {
                Throwable th = this.throwable;
                return LocationAwareKLogger.e(this.messageSupplier, th, (KLoggingEventBuilder) p1);
            }
        }
    }
}
