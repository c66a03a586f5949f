/*
 * Captures the arguments of an icon composable call (painter, description, modifier, tint and two
 * int flags). The call can then be made later with a Composer and a flag value supplied at invoke
 * time.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int kind;
    public final String contentDescription;
    public final Modifier modifier;
    /**
     * Packed colour value, passed unchanged to both icon helpers.
     */
    public final long tint;
    public final int changed;
    public final int defaults;
    public final Painter painter;

    public IconComposable(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaults, int kind) {
        this.kind = kind;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kind 0 uses the Material IconKt and any other value uses the Material3 one. flags must
        // be a non-null Integer, or unboxing throws NullPointerException.
        switch (this.kind) {
            case 0:
                return IconKt.b(this.painter, this.contentDescription, this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return androidx.compose.material3.IconKt.b(this.painter, this.contentDescription, this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
