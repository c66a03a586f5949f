/*
 * Captures a Modifier, a float, a content lambda and two ints, so a Compose segmented-button
 * function can be run again later as a Function2 that takes a Composer and an Integer. invoke
 * unpacks the Composer and the int and passes them after the captured values to
 * SegmentedButtonKt.b or g, chosen by kind.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SegmentedButtonContentFunction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float spacing;
    public final /* synthetic */ Function3 content;
    /**
     * flags and then extraFlags are passed unchanged, in that order, before the runtime Integer.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ int extraFlags;

    public /* synthetic */ SegmentedButtonContentFunction(Modifier modifier, float f, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.spacing = f;
        this.content = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer. Unboxing a null here throws
                // NullPointerException.
                return SegmentedButtonKt.b(this.modifier, this.spacing, this.content, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SegmentedButtonKt.g(this.modifier, this.spacing, this.content, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
