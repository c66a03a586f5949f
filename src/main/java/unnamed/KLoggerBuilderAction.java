/*
 * Supplies a logging event builder callback. When called, it passes a captured Throwable and
 * compiler data, plus the builder received at call time, to one of two hidden extension helpers.
 */
package unnamed;

import io.github.oshai.kotlinlogging.KLoggingEventBuilder;
import io.github.oshai.kotlinlogging.internal.KLoggerHiddenExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class KLoggerBuilderAction implements Function1 {
    public final int index;
    public final Throwable error;
    public final KLoggingEventBuilder.InternalCompilerData data;

    public KLoggerBuilderAction(
            Throwable error,
            KLoggingEventBuilder.InternalCompilerData data,
            int index
    ) {
        this.index = index;
        this.error = error;
        this.data = data;
    }

    @Override
    public final Object invoke(Object builder) {
        // Index 0 selects one helper and every other value selects the other. The builder argument
        // is cast, so it must be a KLoggingEventBuilder.
        switch (this.index) {
            case 0: {
                return KLoggerHiddenExtensionsKt.b(this.error, this.data, (KLoggingEventBuilder) builder);
            }
            default: {
                return KLoggerHiddenExtensionsKt.a(this.error, this.data, (KLoggingEventBuilder) builder);
            }
        }
    }
}
