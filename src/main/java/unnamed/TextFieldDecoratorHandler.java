/*
 * Binds a boolean flag and a TextFieldDecoratorModifierNode into a one-argument callback that
 * forwards both, together with the argument, to one of three static node methods.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorHandler implements Function1 {
    public final int variant;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorHandler(boolean flag, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects FillableData, while 1 and the default both expect an AnnotatedString
        // but call different methods, l and c. The flag is captured once, so it keeps its
        // construction-time value.
        switch (this.variant) {
            case 0:
                return TextFieldDecoratorModifierNode.x(this.flag, this.node, (FillableData) obj);
            case 1:
                return TextFieldDecoratorModifierNode.l(this.flag, this.node, (AnnotatedString) obj);
            default:
                return TextFieldDecoratorModifierNode.c(this.flag, this.node, (AnnotatedString) obj);
        }
    }
}
