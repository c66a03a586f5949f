/*
 * Turns a MagnifierNode into a no-argument Kotlin function that calls MagnifierNode.a, b or c on
 * it according to kind and returns the result.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeCallback implements Function0 {

    /**
     * 0 selects a, 1 selects b, and any other value selects c.
     */
    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeCallback(MagnifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MagnifierNode.a(node);
            case 1:
                return MagnifierNode.b(node);
            default:
                return MagnifierNode.c(node);
        }
    }
}
