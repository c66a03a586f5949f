/*
 * Replayable composable call for tab content colors. It keeps an active and an inactive color as
 * packed longs, a selected flag, the content lambda and the changed mask. On invoke it passes
 * them, with the Composer and the unboxed flags, to a TabKt function.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabColorComposable implements Function2 {
    public final int variant;
    public final long activeColor;
    public final long inactiveColor;
    public final boolean selected;
    public final Function2 content;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 calls the Material TabKt.g, and any other value calls the Material 3 TabKt.d,
        // with the arguments in the same order.
        switch (this.variant) {
            case 0:
                return TabKt.g(this.activeColor, this.inactiveColor, this.selected, this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return androidx.compose.material3.TabKt.d(this.activeColor, this.inactiveColor, this.selected, this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    public TabColorComposable(long activeColor, long inactiveColor, boolean selected, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }
}
