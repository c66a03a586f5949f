/*
 * Binds an InsetsConsumingModifierNode to a function of a TraversableNode and returns the chosen
 * static's result. Mode 0 calls InsetsConsumingModifierNode.b and any other mode calls a, both
 * with the bound node first.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumingAction implements Function1 {
    public final int mode;
    public final InsetsConsumingModifierNode node;

    public InsetsConsumingAction(InsetsConsumingModifierNode node, int i) {
        this.mode = i;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         case 0:
            TraversableNode ancestor = (TraversableNode)arg;
            return InsetsConsumingModifierNode.b(this.node, ancestor);
          default:
            TraversableNode traversableNode = (TraversableNode)arg;
            return InsetsConsumingModifierNode.a(this.node, traversableNode);
      }

    }
}
