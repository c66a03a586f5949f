/*
 * Binds an AndroidTextContextMenuToolbarProvider to a one-argument function, with the selector
 * picking which static method receives the provider and the argument. Selectors 0 to 2 call
 * methods on the provider class, and any other value calls
 * AndroidTextContextMenuToolbarProvider_androidKt.c.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarInvoker implements Function1 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ AndroidTextContextMenuToolbarProvider f$0;

    public /* synthetic */ ContextMenuToolbarInvoker(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int i) {
        this.$switching_field = i;
        this.f$0 = androidTextContextMenuToolbarProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switching_field) {
            case 0:
                // Only this branch and the default cast the argument, to Function0 and
                // DisposableEffectScope respectively. Cases 1 and 2 pass it on as a plain Object,
                // so no type is checked here for them.
                return AndroidTextContextMenuToolbarProvider.h(this.f$0, (Function0) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.c(this.f$0, obj);
            case 2:
                return AndroidTextContextMenuToolbarProvider.f(this.f$0, obj);
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.c(this.f$0, (DisposableEffectScope) obj);
        }
    }
}
