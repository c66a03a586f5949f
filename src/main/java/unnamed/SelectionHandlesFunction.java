/*
 * Captures the arguments of one of three composables so they can be called later as a two-argument
 * function of a Composer and an int. The untyped first and second fields hold different types per
 * classId, and invoke() casts them back for its branch. The constructor arguments must therefore
 * match the id, or the cast fails. The second constructor fixes the id at 0 and types its
 * parameters, so the selection-handle case cannot mismatch.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesFunction implements Function2 {
    // Selects which composable invoke() calls.
    public final int classId;
    /**
     * Passed to every target but at different positions: after the modifier and callback for id 0,
     * and first for the other ids.
     */
    public final boolean flag;
    /**
     * Holds a Modifier for id 0, a TooltipState for id 1 and a ResolvedTextDirection for any other
     * id.
     */
    public final Object first;
    /**
     * Holds a Function0 for id 0, a MutableInteractionSource for id 1 and a
     * TextFieldSelectionManager otherwise.
     */
    public final Object second;
    /**
     * Forwarded unchanged, just before the Composer, in every branch.
     */
    public final int changed;

    public SelectionHandlesFunction(boolean flag, Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public SelectionHandlesFunction(Modifier first, Function0 second, boolean flag, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                // p2 is unboxed with intValue(), so a null second argument throws
                // NullPointerException before the target runs.
                return AndroidSelectionHandles_androidKt.d(modifier, function0, this.flag, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                TooltipState tooltipState = (TooltipState) this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.second;
                return LabelKt.c(this.flag, tooltipState, mutableInteractionSource, this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Any id other than 0 and 1, for example 2 or 9, treats first and second as a text
            // direction and a selection manager.
            default:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                return TextFieldSelectionManagerKt.c(this.flag, resolvedTextDirection, textFieldSelectionManager, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
