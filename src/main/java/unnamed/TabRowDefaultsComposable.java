/*
 * Wraps a call to one of two TabRowDefaults routines as a Function2 taking a Composer and an
 * Integer, the shape Compose uses for composable lambdas. Every argument except those two is
 * captured when the object is built and passed unchanged on each invoke.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsComposable implements Function2 {
    public final int selector;
    public final TabRowDefaults tabRowDefaults;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    /**
     * The last argument, i3, becomes the selector rather than a flag; i and i2 are stored as
     * changed and defaultFlags, in that order.
     */
    public TabRowDefaultsComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i, int i2, int i3) {
        this.selector = i3;
        this.tabRowDefaults = tabRowDefaults;
        this.modifier = modifier;
        this.size = f;
        this.color = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return TabRowDefaults.d(this.tabRowDefaults, this.modifier, this.size, this.color, this.changed, this.defaultFlags, (Composer) p0, (Integer) p1);
            default:
                return TabRowDefaults.a(this.tabRowDefaults, this.modifier, this.size, this.color, this.changed, this.defaultFlags, (Composer) p0, (Integer) p1);
        }
    }
}
