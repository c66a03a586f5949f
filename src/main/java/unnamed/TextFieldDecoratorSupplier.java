/*
 * Defers one of two static calls on a TextFieldDecoratorModifierNode behind a Function0, each
 * taking the stored node and int; variant 0 selects q and any other value selects y.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorSupplier implements Function0 {
    public final int variant;
    public final TextFieldDecoratorModifierNode node;
    public final int value;

    /**
     * The argument order is node, value, variant: i is stored as value and i2 as variant.
     */
    public TextFieldDecoratorSupplier(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        this.variant = i2;
        this.node = textFieldDecoratorModifierNode;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldDecoratorModifierNode.q(this.node, this.value);
            default:
                return TextFieldDecoratorModifierNode.y(this.node, this.value);
        }
    }
}
