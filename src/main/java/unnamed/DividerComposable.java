/*
 * Bundles a modifier, a thickness, a color and two int flag words into a Compose lambda of
 * (Composer, Integer). invoke forwards them unchanged to one of seven static composable functions,
 * chosen by kind, from the material3 divider, the markdown divider and two progress indicator
 * libraries. The two constructors store the same fields and differ only in whether color or
 * thickness comes first. Kind alone picks the target.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.mikepenz.markdown.compose.elements.MarkdownDividerKt;

import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {
    public final float thickness;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;
    public final int kind;

    /**
     * Takes color before thickness and is otherwise the same as the other constructor.
     */
    public DividerComposable(Modifier modifier, long color, float thickness, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 go to material3 DividerKt, 3 and 4 to MarkdownDividerKt, and 5 to material
        // ProgressIndicatorKt. Any kind of 6 or more reaches material3 ProgressIndicatorKt. Every
        // branch passes modifier, thickness, color, changed and defaultFlags in that same order.
        switch (this.kind) {
            case 0:
                return DividerKt.e(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DividerKt.a(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DividerKt.b(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MarkdownDividerKt.b(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MarkdownDividerKt.a(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ProgressIndicatorKt.s(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.ProgressIndicatorKt.t(this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes thickness before color, which is the order every target in invoke receives them.
     */
    public DividerComposable(Modifier modifier, float f, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
