/*
 * Re-invokes a context-menu composable with a stored SelectionManager, content and changedFlags
 * when called with a Composer and an Integer. Kind 0 calls CommonContextMenuAreaKt.g, and every
 * other kind calls the Android ContextMenu_androidKt.b. Both receive the same arguments in the
 * same order.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda2 implements Function2 {
    // Selects which context menu composable is re-invoked.
    public final int kind;
    public final SelectionManager selectionManager;
    public final Function2 content;
    public final int changedFlags;

    /**
     * Parameter order puts kind last, after changedFlags. Swapping those two ints at a call site
     * compiles but selects the wrong branch and flag value.
     */
    public ContextMenuLambda2(SelectionManager selectionManager, Function2 function2, int changedFlags, int kind) {
        this.kind = kind;
        this.selectionManager = selectionManager;
        this.content = function2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 0 selects the common implementation; any other value selects the Android one.
        switch (this.kind) {
            case 0:
                // The Integer is unboxed with intValue, so a null changedArg throws
                // NullPointerException before the composable runs.
                return CommonContextMenuAreaKt.g(this.selectionManager, this.content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ContextMenu_androidKt.b(this.selectionManager, this.content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
