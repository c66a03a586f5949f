/*
 * Stores the arguments of a drawer composable call so it can be re-run as a two-argument
 * composable callback taking the composer and changed flags. Selector 0 sends them to the material
 * drawer routine; every other value sends them to the material3 navigation drawer routine. Both
 * routines get the six stored values in the same order, then the composer and the unboxed flags.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawerLambda implements Function2 {
    public final int kind;
    /**
     * Passed through as one long, fourth in the call; this class never reads or splits it.
     */
    public final long packedValue;
    /**
     * Passed fifth, right after the long; only the target routine reads it.
     */
    public final int extra;
    public final boolean flag;
    public final Function0 action;
    public final Function0 secondAction;

    public DrawerLambda(boolean flag, Function0 action, Function0 secondAction, long packedValue, int extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
        this.secondAction = secondAction;
        this.packedValue = packedValue;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return DrawerKt.y(this.flag, this.action, this.secondAction, this.packedValue, this.extra, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return NavigationDrawerKt.j(this.flag, this.action, this.secondAction, this.packedValue, this.extra, composer, intValue);
            }
        }
    }
}
