/*
 * Two-argument callback over a SelectionManager. Kind 0 passes a Boolean and a Long to
 * SelectionManager.k. Any other kind fills text context menu content through
 * SelectionManager_androidKt.c.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionManagerInvoker implements Function2 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionManagerInvoker(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        SelectionManager selectionManager = this.manager;
        switch (i) {
            case 0:
                return SelectionManager.k(selectionManager, (Boolean) obj, (Long) obj2);
            default:
                // The first argument here is the TextContextMenuBuilderScope and the second the
                // Context, yet c receives the Context before the scope.
                return SelectionManager_androidKt.c(selectionManager, (Context) obj2, (TextContextMenuBuilderScope) obj);
        }
    }
}
