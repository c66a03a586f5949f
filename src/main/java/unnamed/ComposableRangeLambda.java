/*
 * Stores the arguments of a composable call with nine object parameters and replays them when
 * Compose invokes it with a Composer and change flags. Kind 0 forwards everything to
 * ComposableLambdaImpl.i with the arguments left untyped. Any other kind casts them to the
 * parameter types of a date range picker function.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableRangeLambda implements Function2 {
    public final int kind;
    public final Object impl;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    /**
     * Passed unchanged as the integer argument ahead of the composer in both branches.
     */
    public final int index;

    public ComposableRangeLambda(Object impl, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, int index, int kind) {
        this.kind = kind;
        this.impl = impl;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing happens before the switch, so a null p2 fails for either kind.
        int changedFlags = (Integer) p2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;

        switch (kind) {
            case 0: {
                return ComposableLambdaImpl.i((ComposableLambdaImpl) impl, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, index, composer, changedFlags);
            }
            default: {
                // The casts follow argument position: impl must be a LazyListState, arg1 and arg2
                // must be Long or null, and arg6 must be an IntRange. A mismatched value throws
                // only when this branch runs.
                return androidx.compose.material3.DateRangePickerKt.b((androidx.compose.foundation.lazy.LazyListState) impl, (Long) arg1, (Long) arg2, (kotlin.jvm.functions.Function2) arg3, (kotlin.jvm.functions.Function1) arg4, (androidx.compose.material3.internal.CalendarModel) arg5, (kotlin.ranges.IntRange) arg6, (DatePickerFormatter) arg7, (androidx.compose.material3.SelectableDates) arg8, (androidx.compose.material3.DatePickerColors) arg9, index, composer, changedFlags);
            }
        }
    }
}
