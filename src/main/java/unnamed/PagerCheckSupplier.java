/*
 * Evaluates one of four PagerKt functions on demand against a captured PagerState and
 * CoroutineScope, and returns the boolean result boxed as the Function0 result. The function runs
 * on every invoke, so the answer reflects the pager's state at that call rather than when the
 * supplier was built.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerCheckSupplier implements Function0 {
    // selects which pager check the call is forwarded to
    public final int caseIndex;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerCheckSupplier(PagerState pagerState, CoroutineScope coroutineScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final java.lang.Object invoke() {
        boolean result;
        // caseIndex 0 maps to b, 1 to e and 2 to d. Any other value maps to g, since default
        // catches whatever the listed cases do not.
        switch (this.caseIndex) {
            default: {
                CoroutineScope coroutineScope = this.scope;
                PagerState pagerState = this.pagerState;
                result = PagerKt.g(pagerState, coroutineScope);
                return result;
            }
            case 1: {
                CoroutineScope coroutineScope = this.scope;
                PagerState pagerState = this.pagerState;
                result = PagerKt.e(pagerState, coroutineScope);
                return result;
            }
            case 2: {
                CoroutineScope coroutineScope = this.scope;
                PagerState pagerState = this.pagerState;
                result = PagerKt.d(pagerState, coroutineScope);
                return result;
            }
            case 0: 
        }
        CoroutineScope coroutineScope = this.scope;
        PagerState pagerState = this.pagerState;
        result = PagerKt.b(pagerState, coroutineScope);
        return result;
    }
}
