/*
 * Binds a two-argument callback and a Long into a one-argument function over another Long. Kind 0
 * forwards all three to DateRangeInputKt.c and every other kind to DateRangeInputKt.a.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeLambda implements Function1 {
    public final Function2 function;
    public final Long bound;
    public final int kind;

    public DateRangeLambda(Function2 function, Long bound, int kind) {
        this.kind = kind;
        this.function = function;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object callbacks) {
        switch (kind) {
            case 0:
                return DateRangeInputKt.c(function, bound, (Long) callbacks);

            default:
                return DateRangeInputKt.a(function, bound, (Long) callbacks);
        }
    }
}
