/*
 * Wraps a ScrollNode in a no-argument function that returns a boxed Float, read through
 * ScrollNode.b when variant is 0 and through ScrollNode.d for any other variant.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValue implements Function0 {
    public final int variant;
    public final ScrollNode node;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(ScrollNode.b(this.node));
            default:
                return Float.valueOf(ScrollNode.d(this.node));
        }
    }

    public ScrollNodeValue(ScrollNode scrollNode, int variant) {
        this.variant = variant;
        this.node = scrollNode;
    }
}
