/*
 * Bundles a LazyListState and a CoroutineScope into a no-argument Function0 for four date-picker
 * helpers, selected by kind. The two constructors differ only in parameter order and set the same
 * fields, so either may be used for any kind. Each helper receives the list state first and the
 * scope second.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PickerLazyListAction implements Function0 {
    public final int kind;
    public final LazyListState listState;
    public final CoroutineScope scope;

    public PickerLazyListAction(CoroutineScope scope2, LazyListState lazyListState, int i) {
        this.kind = i;
        this.scope = scope2;
        this.listState = lazyListState;
    }

    public PickerLazyListAction(LazyListState lazyListState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.listState = lazyListState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        LazyListState lazyListState = this.listState;
        switch (i) {
            case 0:
                return DatePickerKt.r(lazyListState, coroutineScope);
            case 1:
                return DatePickerKt.B(lazyListState, coroutineScope);
            case 2:
                // Kinds 2 and 3 box their primitive boolean result because Function0 must return
                // an Object; kinds 0 and 1 return the helper's result as is.
                return Boolean.valueOf(DateRangePickerKt.c(lazyListState, coroutineScope));
            default:
                return Boolean.valueOf(DateRangePickerKt.h(lazyListState, coroutineScope));
        }
    }
}
