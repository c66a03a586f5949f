/*
 * Captures the arguments of a badge call and replays them when invoked with a Composer and a boxed
 * int. Mode chooses between the material3 BadgeKt.a and the material BadgeKt.a. Mode comes from
 * the caller, so any nonzero value selects the material path.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeComposable implements Function2 {

    public final int mode;
    public final Modifier modifier;
    /**
     * The colors are kept as raw long values and forwarded untouched, so nothing converts them
     * between capture and invoke.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 content;
    public final int changed;
    public final int defaultsMask;

    public BadgeComposable(Modifier modifier, long containerColor, long contentColor, Function3 content,
                    int startRestartGroup, int defaultsMask, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = startRestartGroup;
        this.defaultsMask = defaultsMask;
    }

    // material3 Badge overload for mode 0, material Badge overload otherwise
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This local is distinct from the field this.changed, and both are passed: the field comes
        // before defaultsMask and this unboxed value comes last.
        int changed = ((Integer) obj2).intValue();
        if (this.mode == 0) {
            return BadgeKt.a(this.modifier, this.containerColor, this.contentColor,
                    this.content,
                    this.changed,
                    this.defaultsMask, (Composer) obj, changed);
        }
        return androidx.compose.material.BadgeKt.a(this.modifier,
                this.containerColor, this.contentColor,
                this.content,
                this.changed, this.defaultsMask, (Composer) obj, changed);
    }
}
