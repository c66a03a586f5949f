/*
 * Wraps a MovableContent so it can be called as a four-argument function. The first two arguments
 * pass through untouched, the third is the Composer and the fourth is the flags. caseIndex 0
 * forwards to MovableContentKt.m and any other value forwards to MovableContentKt.e.
 */
package unnamed;

import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function4;

public final class MovableContentLambda2 implements Function4 {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    public final MovableContent content;

    public MovableContentLambda2(MovableContent movableContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = movableContent;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int flags = (Integer) p4;
                return MovableContentKt.m(this.content, p1, p2, composer, flags);
            }
            // Every index except 0 ends at the call after the switch.
            default: 
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        int flags = (Integer) p4;
        return MovableContentKt.e(this.content, p1, p2, composer, flags);
    }
}
