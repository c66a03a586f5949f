/*
 * Zero-argument callback that queries a CoreTextFieldSemanticsModifierNode through one of eight
 * static calls selected by id. It returns either that call's own result or a boxed boolean.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldStateLambda implements Function0 {

    // Selects which node call invoke() makes.
    public final int id;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldStateLambda(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.id = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        Object obj;

        // Cases 0 and 4 return the call's result as is. The other cases box a boolean into obj and
        // leave through the final cast. Default covers 7 and any other value, negatives included.
        switch (id) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g(node);
            case 1:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.a(node));
                break;
            case 2:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.j(node));
                break;
            case 3:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.h(node));
                break;
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(node);
            case 5:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.i(node));
                break;
            case 6:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.f(node));
                break;
            default:
                obj = Boolean.valueOf(CoreTextFieldSemanticsModifierNode.k(node));
                break;
        }
        // Reached only from the boolean cases, so obj is always a Boolean and this cast cannot
        // fail.
        return (Boolean) obj;
    }
}
