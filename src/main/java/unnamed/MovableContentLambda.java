/*
 * Three-argument function that invokes captured MovableContent. The first argument is the
 * content's parameter, the second a Composer and the third a boxed int. Kind 0 forwards to
 * MovableContentKt.b and any other kind to g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentLambda implements Function3 {

    /** Selects which movable content call this instance forwards to. */
    public final int kind;

    public final MovableContent content;

    public MovableContentLambda(MovableContent movableContent, int kind) {
        this.kind = kind;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        MovableContent content = this.content;
        // The casts happen before the switch, so a wrong Composer or int fails for both kinds; the
        // first argument is passed through uncast.
        Composer composer = (Composer) second;
        int intValue = ((Integer) third).intValue();

        switch (kind) {
            case 0:
                return MovableContentKt.b(content, first, composer, intValue);
            default:
                return MovableContentKt.g(content, first, composer, intValue);
        }
    }
}
