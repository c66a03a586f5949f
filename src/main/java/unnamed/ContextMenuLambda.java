/*
 * Defers a context-menu composable as a function of a Composer and an int, keeping the selection
 * manager, inner content and flags until composition calls invoke. The mode set at construction
 * decides whether the call goes to CommonContextMenuAreaKt.e or ContextMenu_androidKt.c, and both
 * receive the same stored arguments.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int mode;

    public final TextFieldSelectionManager manager;
    public final Function2 content;
    public final int flags;

    public ContextMenuLambda(TextFieldSelectionManager manager, Function2 content, int flags, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is unboxed before the switch, so a null or non-Integer p2 fails in both modes.
        int intValue = ((Integer) p2).intValue();
        // Only 0 selects the common variant; any other mode uses the Android one.
        switch (this.mode) {
            case 0:
                return CommonContextMenuAreaKt.e(this.manager, this.content, this.flags, composer, intValue);
            default:
                return ContextMenu_androidKt.c(this.manager, this.content, this.flags, composer, intValue);
        }
    }
}
