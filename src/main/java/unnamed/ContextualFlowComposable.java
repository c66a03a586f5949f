/*
 * Captures the arguments of a contextual flow layout call and replays them as a function of a
 * Composer and an int, serving both the row form and the column form with one set of fields. Each
 * constructor fixes the kind from its parameter types: the column constructor sets 1 and the row
 * constructor sets 0, so callers never pass a kind. Alignment and overflow are stored as wider
 * types and cast back in invoke. The casts succeed because each kind can only come from the
 * constructor that stored the matching types.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowComposable implements Function2 {
    public final int spacing;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Stores an Alignment.Vertical for rows or an Alignment.Horizontal for columns, hence the
     * Object type.
     */
    public final Object alignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    /**
     * Holds a ContextualFlowRowOverflow for rows or a ContextualFlowColumnOverflow for columns;
     * invoke casts it back according to kind.
     */
    public final FlowLayoutOverflow overflow;
    public final Function4 content;
    public final int itemSpacing;
    public final int lineSpacing;
    public final int kind;

    /**
     * Column form. It is told apart from the row overload by its types: it takes the vertical
     * arrangement first, an Alignment.Horizontal and a ContextualFlowColumnOverflow.
     */
    public ContextualFlowComposable(
            int spacing,
            Modifier modifier,
            Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement,
            Alignment.Horizontal alignment,
            int maxItemsInEachRow,
            int maxLines,
            ContextualFlowColumnOverflow overflow,
            Function4 content,
            int itemSpacing,
            int lineSpacing) {
        // Kind is fixed to 1, so invoke chooses ContextualFlowLayoutKt.d, the column path.
        this.kind = 1;
        this.spacing = spacing;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.itemSpacing = itemSpacing;
        this.lineSpacing = lineSpacing;
    }

    /**
     * Row form. It takes the horizontal arrangement first, an Alignment.Vertical and a
     * ContextualFlowRowOverflow.
     */
    public ContextualFlowComposable(
            int spacing,
            Modifier modifier,
            Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical alignment,
            int maxItemsInEachRow,
            int maxLines,
            ContextualFlowRowOverflow overflow,
            Function4 content,
            int itemSpacing,
            int lineSpacing) {
        // Kind is fixed to 0, so invoke chooses ContextualFlowLayoutKt.a, the row path.
        this.kind = 0;
        this.spacing = spacing;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.itemSpacing = itemSpacing;
        this.lineSpacing = lineSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kinds 0 and 1 can exist, since both constructors hard-code the kind; the default
        // branch therefore always means the column form.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                // Arguments follow row order, with the horizontal arrangement before the vertical
                // one. The Object-typed alignment and overflow fields are cast back to their row
                // types.
                return ContextualFlowLayoutKt.a(
                        this.spacing,
                        this.modifier,
                        this.horizontalArrangement,
                        this.verticalArrangement,
                        (Alignment.Vertical) this.alignment,
                        this.maxItemsInEachRow,
                        this.maxLines,
                        (ContextualFlowRowOverflow) this.overflow,
                        this.content,
                        this.itemSpacing,
                        this.lineSpacing,
                        composer,
                        it);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                // Column order puts the vertical arrangement first, matching the column
                // constructor. Swapping the two arrangement fields here would not compile, because
                // their types differ.
                return ContextualFlowLayoutKt.d(
                        this.spacing,
                        this.modifier,
                        this.verticalArrangement,
                        this.horizontalArrangement,
                        (Alignment.Horizontal) this.alignment,
                        this.maxItemsInEachRow,
                        this.maxLines,
                        (ContextualFlowColumnOverflow) this.overflow,
                        this.content,
                        this.itemSpacing,
                        this.lineSpacing,
                        composer2,
                        it2);
            }
        }
    }
}
