/*
 * Wraps a progress indicator call so it runs later with a Composer and an int. Branch 0 calls
 * ProgressIndicatorKt.b from androidx.compose.material, and any other branch calls
 * ProgressIndicatorKt.k from material3. Both get the same stroke width, modifier, two long colours
 * and two ints.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda3 implements Function2 {
    public final int branch;
    public final float strokeWidth;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int changedSecond;

    /**
     * Parameter order differs from field order: the third int is the branch and the two longs
     * follow it. A call such as (w, a, b, 0, c1, c2, m) therefore selects the material target with
     * c1 as color and c2 as trackColor.
     */
    public ProgressIndicatorLambda3(float f, int i, int i2, int i3, long j, long j2, Modifier modifier) {
        this.branch = i3;
        this.strokeWidth = f;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.changed = i;
        this.changedSecond = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                return ProgressIndicatorKt.b(this.strokeWidth, this.modifier, this.color, this.trackColor, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.ProgressIndicatorKt.k(this.strokeWidth, this.modifier, this.color, this.trackColor, this.changed, this.changedSecond, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
