/*
 * Produces a Float on demand from a stored target and float value, so the work waits until invoke
 * is called. The constructor fixes the target's type: the Density form lets the caller pick kind 0
 * or 1, and the DrawerState form always sets kind 2.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class ThresholdProvider implements Function0 {
    public final float value;
    public final Object target;
    public final int kind;

    /**
     * The i passed here must be 0 or 1, because any other value reaches the default branch, which
     * casts target to DrawerState.
     */
    public ThresholdProvider(Density density, float f, int i) {
        this.kind = i;
        this.target = density;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        float f = this.value;
        // The result is boxed with Float.valueOf, since Function0 must return an Object.
        switch (i) {
            case 0:
                return Float.valueOf(SheetDefaultsKt.a((Density) obj, f));
            case 1:
                return Float.valueOf(SheetDefaultsKt.e((Density) obj, f));
            default:
                return Float.valueOf(DrawerKt.e((DrawerState) obj, f));
        }
    }

    public ThresholdProvider(DrawerState drawerState, float f) {
        this.kind = 2;
        this.value = f;
        this.target = drawerState;
    }
}
