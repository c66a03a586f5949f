/*
 * Adapts a captured two-argument block into a one-argument function. When invoked with a scope
 * object, it passes the block and that scope to a helper chosen by the index, covering lazy list
 * prefetching, Ktor response observing and suspend animation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A unified dispatcher to implement Function1 interface.
 * This class passes the captured Function2 and the provided scope to the selected helper.
 */
public final class ScopedFunctionDispatcher implements Function1 {
    public final int index;
    public final Function2 block;

    public ScopedFunctionDispatcher(int index, Function2 block) {
        this.index = index;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is cast differently in each case, so its runtime type must match the index;
        // any index other than 0 or 1 expects an AnimationScope.
        switch (index) {
            case 0: {
                return LazyListCacheWindowScope.a(block, (LazyListPrefetchResultScope) scope);
            }
            case 1: {
                return ResponseObserverKt.b(block, (ResponseObserverConfig) scope);
            }
            default: {
                return SuspendAnimationKt.h(block, (AnimationScope) scope);
            }
        }
    }
}
