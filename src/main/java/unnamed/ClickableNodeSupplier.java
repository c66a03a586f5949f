/*
 * Turns one of two AbstractClickableNode static methods into a no-argument function bound to a
 * given node, so the result can be fetched later on demand.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeSupplier implements Function0 {
    // Selects which node method supplies the value.
    public final int caseId;
    public final AbstractClickableNode node;

    public ClickableNodeSupplier(AbstractClickableNode abstractClickableNode, int i) {
        this.caseId = i;
        this.node = abstractClickableNode;
    }

    @Override
    public final Object invoke() {
        AbstractClickableNode abstractClickableNode = this.node;
        // Case 0 calls a and every other value calls b, each with the stored node. The result is
        // returned unchanged.
        switch (this.caseId) {
            case 0:
                return AbstractClickableNode.a(abstractClickableNode);
            default:
                return AbstractClickableNode.b(abstractClickableNode);
        }
    }
}
