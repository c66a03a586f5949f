/*
 * Binds a CoreTextFieldSemanticsModifierNode to one of three single-argument handlers and exposes
 * it as a Kotlin Function1 that always returns a boxed Boolean. invoke casts its argument to the
 * type the chosen handler takes: FillableData, List or AnnotatedString.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsCallback implements Function1 {
    public final CoreTextFieldSemanticsModifierNode node;
    /**
     * 0 selects the FillableData handler, 1 the List handler, and any other value the
     * AnnotatedString handler.
     */
    public final int kind;

    public SemanticsCallback(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.e(this.node, (FillableData) obj));
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.l(this.node, (List) obj));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.d(this.node, (AnnotatedString) obj));
        }
    }
}
