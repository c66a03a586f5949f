/*
 * Carries a TextFieldCoreModifierNode, an int offset, a Placeable and a MeasureScope into a
 * one-argument function that is later called with a PlacementScope. Kind 0 forwards them to
 * TextFieldCoreModifierNode.b and any other kind to TextFieldCoreModifierNode.c, adding the
 * placement scope as the last argument.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldPlacer implements Function1 {
    public final TextFieldCoreModifierNode node;
    public final int offset;
    public final Placeable placeable;
    public final MeasureScope scope;
    public final int kind;

    public TextFieldPlacer(TextFieldCoreModifierNode node, int offset, Placeable placeable, MeasureScope scope, int kind) {
        this.kind = kind;
        this.node = node;
        this.offset = offset;
        this.placeable = placeable;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch (kind) {
            case 0:
                return TextFieldCoreModifierNode.b(node, offset, placeable, scope, (Placeable.PlacementScope) placementScope);

            default:
                return TextFieldCoreModifierNode.c(node, offset, placeable, scope, (Placeable.PlacementScope) placementScope);
        }
    }
}
