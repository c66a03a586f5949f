/*
 * Calls a progress indicator again with a stored modifier, two colors and three flag ints, adding
 * the Composer and integer passed to invoke. Index 0 targets the material3 indicator, and any
 * other index targets the material one.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorFunction2 implements Function2 {
    public final int caseIndex;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final long color;
    public final Modifier modifier;
    public final long trackColor;

    /**
     * The index is the last parameter. The two long colors are stored without conversion and
     * passed on in the same order, color before trackColor.
     */
    public ProgressIndicatorFunction2(Modifier modifier2, long j, long j2, int i, int i2, int i3, int i4) {
        this.caseIndex = i4;
        this.modifier = modifier2;
        this.color = j;
        this.trackColor = j2;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ProgressIndicatorKt.y(this.modifier, this.color, this.trackColor, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.ProgressIndicatorKt.e(this.modifier, this.color, this.trackColor, this.changedFlags, this.changedFlags2, this.changedFlags3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
