/*
 * A Function2 wraps a captured Function3 content lambda and a RowScope. On invoke it forwards
 * them, with the incoming Composer and the unboxed Integer second argument, to one of three static
 * helpers chosen by kind: BadgeKt.d for 0, BadgeKt.c for 1, and MenuKt.c for anything else.
 */
package unnamed;

import androidx.compose.material.BadgeKt;
import androidx.compose.material.MenuKt;

public final class RowScopeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed through unchanged, because this class never calls it.
     */
    public final kotlin.jvm.functions.Function3 content;
    public final androidx.compose.foundation.layout.RowScope scope;

    public RowScopeContentLambda(kotlin.jvm.functions.Function3 content, androidx.compose.foundation.layout.RowScope scope, int i) {
        this.kind = i;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function3 content = this.content;
                androidx.compose.foundation.layout.RowScope scope = this.scope;
                // The second argument must be a non-null Integer, since every branch calls
                // intValue on it.
                return BadgeKt.d(content, scope, (androidx.compose.runtime.Composer) composer,
                        ((Integer) changed).intValue());
            }
            case 1: {
                kotlin.jvm.functions.Function3 content = this.content;
                androidx.compose.foundation.layout.RowScope scope = this.scope;
                return BadgeKt.c(content, scope, (androidx.compose.runtime.Composer) composer,
                        ((Integer) changed).intValue());
            }
            default: {
                kotlin.jvm.functions.Function3 content = this.content;
                androidx.compose.foundation.layout.RowScope scope = this.scope;
                return MenuKt.c(content, scope, (androidx.compose.runtime.Composer) composer,
                        ((Integer) changed).intValue());
            }
        }
    }
}
