/*
 * One-argument function bound to a TextFieldMagnifierNodeImpl28 that passes either a Density or a
 * DpSize to one of two static node methods, chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class TextFieldMagnifierDensityAction implements Function1 {
    public final int variant;
    public final TextFieldMagnifierNodeImpl28 node;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The type the argument must have depends on variant: 0 needs a Density for b, and any
        // other value needs a DpSize for a. The wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return TextFieldMagnifierNodeImpl28.b(this.node, (Density) value);
            default:
                return TextFieldMagnifierNodeImpl28.a(this.node, (DpSize) value);
        }
    }

    public TextFieldMagnifierDensityAction(TextFieldMagnifierNodeImpl28 textFieldMagnifierNode, int variant) {
        this.variant = variant;
        this.node = textFieldMagnifierNode;
    }
}
