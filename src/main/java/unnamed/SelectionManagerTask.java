/*
 * Binds a SelectionManager to a no-argument function that runs one of ten static methods on it.
 * These are spread across SelectionContainerKt (kinds 0 and 1), SelectionManager (2 to 4),
 * SelectionManagerKt (5 and 6) and SelectionManager_androidKt (7 onward). The manager is captured
 * once, so every invocation acts on the same instance and sees whatever state it holds at call
 * time.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerTask implements Function0 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionManagerTask(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SelectionManager selectionManager = this.manager;
        // Nothing is cached, so calling invoke twice runs the target twice.
        switch (i) {
            case 0:
                return SelectionContainerKt.h(selectionManager);
            case 1:
                return SelectionContainerKt.c(selectionManager);
            case 2:
                return SelectionManager.l(selectionManager);
            case 3:
                return SelectionManager.i(selectionManager);
            case 4:
                return SelectionManager.a(selectionManager);
            case 5:
                return SelectionManagerKt.c(
                        selectionManager);
            case 6:
                return SelectionManagerKt.a(
                        selectionManager);
            case 7:
                return SelectionManager_androidKt.i(selectionManager);
            case 8:
                return SelectionManager_androidKt.g(selectionManager);
            // Kind 9 lands here, as does any unlisted value, including negatives.
            default:
                return SelectionManager_androidKt.a(selectionManager);
        }
    }
}
