/*
 * Replays one of four two-slot composable calls as a Function2 of Composer and changed flags: two
 * from SnackbarKt, and one each from the material and material3 TabKt. The two stored Function2
 * values and changedFlags go, in the same order, to whichever target mode selects. Mode 3 and any
 * unknown value use the material3 tab target.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabSnackbarLambda implements Function2 {
    public final Function2 first;
    public final Function2 second;
    public final int changedFlags;
    public final int mode;

    public TabSnackbarLambda(Function2 first, Function2 second, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        // changed is unboxed once, before the switch, so every branch receives the same int; a
        // null changed throws here.
        int flags = ((Integer) changed).intValue();
        switch (mode) {
            case 0:
                return SnackbarKt.l(this.first, this.second, this.changedFlags, (Composer) composer, flags);
            case 1:
                return SnackbarKt.c(this.first, this.second, this.changedFlags, (Composer) composer, flags);
            case 2:
                return TabKt.e(this.first, this.second, this.changedFlags, (Composer) composer, flags);
            default:
                return androidx.compose.material3.TabKt.b(this.first, this.second, this.changedFlags, (Composer) composer, flags);
        }
    }
}
