/*
 * Exposes twelve getters on one TextFieldDecoratorModifierNode as no-argument Kotlin functions. A
 * callback therefore reads the node's state each time it is invoked, not once at creation. Each
 * instance is tied to one node and one branch. invoke() returns either the helper's object or a
 * boxed Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorGetter implements Function0 {
    // Selects which node callback invoke() runs.
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorGetter(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.kind = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        // Kinds 1, 2, 8, 9, 10 and the default return boxed Booleans, while 0 and 3 to 7 return
        // the helper's object as is. Callers must cast the result per kind, because a Boolean from
        // kind 1 cannot be read as the object kind 0 yields.
        switch (i) {
            case 0:
                return TextFieldDecoratorModifierNode.j(textFieldDecoratorModifierNode);
            case 1:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.r(textFieldDecoratorModifierNode));
            case 2:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.z(textFieldDecoratorModifierNode));
            case 3:
                return TextFieldDecoratorModifierNode.a(textFieldDecoratorModifierNode);
            case 4:
                return TextFieldDecoratorModifierNode.p(textFieldDecoratorModifierNode);
            case 5:
                return TextFieldDecoratorModifierNode.t(textFieldDecoratorModifierNode);
            case 6:
                return TextFieldDecoratorModifierNode.m(textFieldDecoratorModifierNode);
            case 7:
                return TextFieldDecoratorModifierNode.i(textFieldDecoratorModifierNode);
            case 8:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.f(textFieldDecoratorModifierNode));
            case 9:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.s(textFieldDecoratorModifierNode));
            case 10:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.o(textFieldDecoratorModifierNode));
            // Any kind above 10, or below 0, reaches this branch and calls k.
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.k(textFieldDecoratorModifierNode));
        }
    }
}
