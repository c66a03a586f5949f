/*
 * Stores the options for a clickable modifier and, when invoked as a Function3 with a Modifier, a
 * Composer and changed flags, passes all of them to ClickableKt.e.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableComposable implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;

    /**
     * contentDescription arrives last but is passed right after role in invoke; the two String
     * parameters are easy to swap, since the compiler sees no difference between them.
     */
    public ClickableComposable(boolean enabled, String label, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String contentDescription) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // All seven stored values go before the Modifier, the Composer and the unboxed flags
        // supplied by the caller.
        return ClickableKt.e(this.enabled, this.label, this.role, this.contentDescription, this.onClick, this.onLongClick, this.onDoubleClick, modifier, composer, changed);
    }
}
