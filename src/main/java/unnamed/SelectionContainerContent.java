/*
 * Holds a selection manager, a selection registrar and a content lambda so that a selection
 * container composable can be called again with a Composer and an int. Which of the two
 * constructors is used fixes the variant, and so whether SelectionContainerKt.k or
 * SelectionContainerKt.d is called.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerContent implements Function2 {
    public final Function2 content;
    public final SelectionRegistrarImpl registrar;
    public final SelectionManager manager;
    // Selects which selection container composable is re-invoked
    public final int variant;

    /**
     * Registrar-first argument order means variant 1, so invoke calls SelectionContainerKt.d.
     */
    public SelectionContainerContent(SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2, SelectionManager selectionManager) {
        this.variant = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
        this.manager = selectionManager;
    }

    /**
     * Manager-first argument order means variant 0, so invoke calls SelectionContainerKt.k; the
     * two constructors differ only in parameter order, so swapping arguments at a call site
     * changes the branch taken.
     */
    public SelectionContainerContent(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2) {
        this.variant = 0;
        this.manager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        SelectionManager manager = this.manager;
        Function2 function2 = this.content;
        SelectionRegistrarImpl selectionRegistrarImpl = this.registrar;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer or unboxing throws.
        int changedValue = (Integer) obj2;
        switch (i) {
            case 0:
                // Both branches pass manager, registrar, content, composer and int in the same
                // order, whichever constructor was used.
                return SelectionContainerKt.k(manager, selectionRegistrarImpl, function2, composer, changedValue);
            default:
                return SelectionContainerKt.d(manager, selectionRegistrarImpl, function2, composer, changedValue);
        }
    }
}
