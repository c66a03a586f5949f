/*
 * Exposes three boolean-returning static operations on a TextStringSimpleNode as one Function1,
 * boxing each result so it fits the generic return type.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeLambda implements Function1 {
    public final TextStringSimpleNode node;
    public final int arg;
    public TextNodeLambda(TextStringSimpleNode node, int arg) {
        this.arg = arg;
        this.node = node;
    }
    @Override
    public final Object invoke(Object value) {
        int arg = this.arg;
        TextStringSimpleNode node = this.node;
        // arg 0 expects a List, arg 1 an AnnotatedString, and any other value a Boolean; a
        // mismatched argument throws ClassCastException.
        switch (arg) {
            case 0: {
                return Boolean.valueOf(TextStringSimpleNode.e(node, (List) value));
            }
            case 1: {
                return Boolean.valueOf(TextStringSimpleNode.d(node, (AnnotatedString) value));
            }
            default: {
                return Boolean.valueOf(TextStringSimpleNode.a(node, (Boolean) value));
            }
        }
    }
}
