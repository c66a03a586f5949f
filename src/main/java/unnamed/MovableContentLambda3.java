/*
 * Five-argument function that passes a captured MovableContent plus the first three arguments,
 * untouched, to MovableContentKt.j when kind is 0 and to MovableContentKt.l otherwise. The fourth
 * argument must be a Composer and the fifth an Integer, which is unboxed before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentLambda3 implements Function5 {
    public final int kind;
    public final MovableContent content;

    public MovableContentLambda3(MovableContent movableContent, int kind) {
        this.kind = kind;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p4;
                int intValue = ((Integer) p5).intValue();
                // p1 to p3 are forwarded without casts, so any type check on them is left to the
                // target.
                return MovableContentKt.j(this.content, p1, p2, p3, composer, intValue);
            default:
                Composer composer2 = (Composer) p4;
                int intValue2 = ((Integer) p5).intValue();
                return MovableContentKt.l(this.content, p1, p2, p3, composer2, intValue2);
        }
    }
}
