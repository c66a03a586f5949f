/*
 * Exposes nine single-argument handlers around a text selection manager as Kotlin functions. Each
 * can then be passed as a callback for a disposable effect, a Long, layout coordinates, a focus
 * state, a Boolean or a selection. The mode picks the handler, and the argument is cast to the
 * type that handler takes; any other type throws ClassCastException. Only mode 0 goes to the
 * selection container helper, and all other modes call the manager's own static helpers.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerFunction implements Function1 {
    public final int mode;
    public final SelectionManager manager;

    public SelectionManagerFunction(SelectionManager selectionManager, int mode) {
        this.mode = mode;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SelectionContainerKt.a(this.manager, (DisposableEffectScope) obj);
            case 1:
                return SelectionManager.e(this.manager, (Long) obj);
            case 2:
                return SelectionManager.h(this.manager, (Long) obj);
            case 3:
                return SelectionManager.g(this.manager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.n(this.manager, (FocusState) obj);
            case 5:
                return SelectionManager.o(this.manager, (Boolean) obj);
            case 6:
                return SelectionManager.f(this.manager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.m(this.manager, (Selection) obj);
            // Mode 8 and any unknown mode read the argument as a Long.
            default:
                return SelectionManager.d(this.manager, (Long) obj);
        }
    }
}
