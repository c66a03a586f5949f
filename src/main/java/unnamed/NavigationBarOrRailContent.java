/*
 * Captures the arguments of one composable call and replays them on invoke(Composer, Integer):
 * four Function2 contents, a flag, two Function0 callbacks and an int. Selector 0 sends them to
 * NavigationBarKt.f and any other value to NavigationRailKt.i, with the same argument order for
 * both.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationBarOrRailContent implements Function2 {
    public final int selector;

    // Captured composable lambdas.
    public final Function2 contentA;
    public final Function2 contentB;
    public final Function2 contentC;
    public final Function2 contentD;

    // Captured flag forwarded to the call.
    public final boolean flag;

    // Captured callbacks forwarded to the call.
    public final Function0 callbackA;
    public final Function0 callbackB;

    // Captured int forwarded to the call.
    public final int changed;

    /**
     * The selector comes last, after the eight values in the order the call takes them, so each
     * field maps one-to-one onto a call argument.
     */
    public NavigationBarOrRailContent(Function2 function2A, Function2 function2B, Function2 function2C, Function2 function2D, boolean z, Function0 function0A, Function0 function0B, int changed, int n) {
        this.selector = n;
        this.contentA = function2A;
        this.contentB = function2B;
        this.contentC = function2C;
        this.contentD = function2D;
        this.flag = z;
        this.callbackA = function0A;
        this.callbackB = function0B;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches copy the fields into locals in the same order and append the Composer and
        // the Integer. A first argument that is not a Composer, or a second that is not an
        // Integer, throws ClassCastException at the call.
        switch (this.selector) {
            case 0: {
                Function2 contentA = this.contentA;
                Function2 contentB = this.contentB;
                Function2 contentC = this.contentC;
                Function2 contentD = this.contentD;
                boolean flag = this.flag;
                Function0 callbackA = this.callbackA;
                Function0 callbackB = this.callbackB;
                int changed = this.changed;
                return NavigationBarKt.f(contentA, contentB, contentC, contentD, flag, callbackA, callbackB, changed, (Composer)object, (Integer)object2);
            }
            // Any selector other than 0, not only 1, takes the NavigationRailKt.i path.
            default: {
                Function2 contentA = this.contentA;
                Function2 contentB = this.contentB;
                Function2 contentC = this.contentC;
                Function2 contentD = this.contentD;
                boolean flag = this.flag;
                Function0 callbackA = this.callbackA;
                Function0 callbackB = this.callbackB;
                int changed = this.changed;
                return NavigationRailKt.i(contentA, contentB, contentC, contentD, flag, callbackA, callbackB, changed, (Composer)object, (Integer)object2);
            }
        }
    }
}
