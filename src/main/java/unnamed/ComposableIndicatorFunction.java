/*
 * Captures the arguments of a Compose divider or progress-indicator call, so it can run later as a
 * Function2 that receives a Composer and an Integer. Two constructors fill the same fields from
 * different parameter orders. invoke always passes width, modifier, color, height, flags and
 * extraFlags, then the runtime pair, to one of three targets chosen by kind.
 */
package unnamed;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableIndicatorFunction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ float width;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long color;
    public final /* synthetic */ float height;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int extraFlags;

    public /* synthetic */ ComposableIndicatorFunction(float f, Modifier modifier, long j, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.width = f;
        this.modifier = modifier;
        this.color = j;
        this.height = f2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * This constructor always sets kind 0, so it only reaches DividerKt.a. Its first float becomes
     * width and its second becomes height. For example, (m, c, 1f, 2f, …) gives width 1f and
     * height 2f.
     */
    public /* synthetic */ ComposableIndicatorFunction(Modifier modifier, long j, float f, float f2, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = j;
        this.width = f;
        this.height = f2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 targets ProgressIndicatorKt.d from the material package. The default branch
        // targets the material3 class with the same simple name.
        switch (this.kind) {
            case 0:
                // Arguments are passed by position. Swapping two fields here changes what
                // DividerKt.a receives, whatever the fields are named.
                return DividerKt.a(this.width, this.modifier, this.color, this.height, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ProgressIndicatorKt.d(this.width, this.modifier, this.color, this.height, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.ProgressIndicatorKt.b(this.width, this.modifier, this.color, this.height, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
