/*
 * Adapts a text field decorator node to a single-argument callback. Each id casts the incoming
 * object to the type its static handler expects and passes the node with it. One node therefore
 * gets several handlers, one instance per id, for focus, drag and drop, pointer offset, key
 * command and list inputs.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorEventHandler implements Function1 {
    // Selects which node handler the event is forwarded to.
    public final int caseId;
    /**
     * All handlers act on this same node, so every instance built for it routes events to that one
     * node.
     */
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorEventHandler(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.caseId = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        // Id 0 expects a Boolean, 1, 2, 4 and 5 a DragAndDropEvent, 3 an Offset, 6 a KeyCommand,
        // and the default a List.
        switch (i) {
            case 0:
                return TextFieldDecoratorModifierNode.u(textFieldDecoratorModifierNode, (Boolean) obj);
            case 1:
                // Four different handlers accept DragAndDropEvent, so swapping those ids still
                // type-checks but calls the wrong handler.
                return TextFieldDecoratorModifierNode.v(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.e(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.g(textFieldDecoratorModifierNode, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.n(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.d(textFieldDecoratorModifierNode, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.A(textFieldDecoratorModifierNode, (KeyCommand) obj);
            // Id 7 and any other unmatched id take the List branch.
            default:
                return TextFieldDecoratorModifierNode.w(textFieldDecoratorModifierNode, (List) obj);
        }
    }
}
