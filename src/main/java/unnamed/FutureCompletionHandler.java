/*
 * BiFunction taking a value and a Throwable that passes both, with the stored function, to
 * FutureKt.b or FutureKt.f by selector, returning the helper's result.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final int selector;
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.selector;
        // The stored Function2 must be a DispatchingFunction2, or apply throws ClassCastException;
        // selector 0 picks b, anything else f.
        DispatchingFunction2 dispatchingFunction2 = (DispatchingFunction2) this.function;
        Throwable th = (Throwable) obj2;
        switch (i) {
            case 0:
                return FutureKt.b(dispatchingFunction2, obj, th);
            default:
                return FutureKt.f(dispatchingFunction2, obj, th);
        }
    }

    public FutureCompletionHandler(int i, Function2 function2) {
        this.selector = i;
        this.function = function2;
    }
}
