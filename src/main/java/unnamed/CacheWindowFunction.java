/*
 * Pairs a CacheWindowLogic with a CacheWindowScope and exposes them as a function of two integers.
 * Each call is routed to one of three static CacheWindowLogic helpers according to the kind set at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;
    public final int kind;

    public CacheWindowFunction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.kind = i;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheWindowLogic cacheWindowLogic = this.logic;
        CacheWindowScope cacheWindowScope = this.scope;
        // Both arguments are unboxed before the switch, so a non-Integer or null argument fails
        // before any branch is chosen.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        // Kind 0 calls c, kind 1 calls a, and every other kind calls b, each receiving the logic,
        // scope and both ints in that order.
        switch (this.kind) {
            case 0:
                return CacheWindowLogic.c(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
            case 1:
                return CacheWindowLogic.a(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
            default:
                return CacheWindowLogic.b(cacheWindowLogic, cacheWindowScope, intValue, intValue2);
        }
    }
}
