/*
 * Captures every argument of a Compose flow-layout call so it can be replayed as a function of a
 * Composer and flags, serving both a column form and a row form. The constructor used fixes
 * variant. Alignment and overflow are stored under their common supertypes and cast back on
 * invoke. Both forms end in a FlowLayoutKt function that takes the stored values followed by the
 * Composer and the unboxed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * This holds an Alignment.Horizontal in the column form and an Alignment.Vertical in the row
     * form, which is why it is typed Object.
     */
    public final Object alignment;
    public final int maxItems;
    public final int maxLines;
    /**
     * This holds a FlowColumnOverflow in the column form and a FlowRowOverflow in the row form;
     * invoke casts it back to the matching type.
     */
    public final FlowLayoutOverflow overflow;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The argument order differs between branches: the column call c takes the vertical
        // arrangement before the horizontal one, while the row call i takes the horizontal
        // arrangement first.
        switch (this.variant) {
            case 0:
                return FlowLayoutKt.c(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.maxItems, this.maxLines, (FlowColumnOverflow) this.overflow, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return FlowLayoutKt.i(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.maxItems, this.maxLines, (FlowRowOverflow) this.overflow, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    public FlowLayoutComposable(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal horizontalAlignment, int maxItems, int maxLines, FlowColumnOverflow flowColumnOverflow, Function3 content, int changed, int defaults) {
        // Column form: variant 0, so invoke casts alignment to Alignment.Horizontal and overflow
        // to FlowColumnOverflow.
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = horizontalAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = flowColumnOverflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FlowLayoutComposable(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, int maxItems, int maxLines, FlowRowOverflow flowRowOverflow, Function3 content, int changed, int defaults) {
        // Row form: variant 1. Invoke treats any non-zero variant as the row form.
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = verticalAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = flowRowOverflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
