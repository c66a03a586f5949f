/*
 * Zero-argument supplier bound to a SelectionController that returns the result of one of three
 * static SelectionController functions chosen at construction. Each call evaluates the function
 * again; nothing is cached.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerSupplier implements Function0 {
    /**
     * 0 calls a, 1 calls c, and any other value calls b.
     */
    public final int caseIndex;

    public final SelectionController controller;

    public SelectionControllerSupplier(SelectionController selectionController, int i) {
        this.caseIndex = i;
        this.controller = selectionController;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        SelectionController selectionController = this.controller;
        switch (i) {
            case 0:
                return SelectionController.a(selectionController);
            case 1:
                return SelectionController.c(selectionController);
            default:
                return SelectionController.b(selectionController);
        }
    }
}
