/*
 * Turns a captured KoinScopeComponent into a zero-argument supplier. Selector 0 returns
 * KoinScopeComponentKt.a applied to it, and any other selector returns KoinScopeComponentKt.b. The
 * component is captured once, so every call works on the same component.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

public final class KoinScopeInvoker implements Function0 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ KoinScopeComponent f$0;

    public /* synthetic */ KoinScopeInvoker(KoinScopeComponent koinScopeComponent, int i) {
        this.$switching_field = i;
        this.f$0 = koinScopeComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                return KoinScopeComponentKt.a(this.f$0);
            default:
                return KoinScopeComponentKt.b(this.f$0);
        }
    }
}
