/*
 * Wraps a deferred TabRowDefaults composable call as a Kotlin two-argument function. The modifier,
 * thickness, color and flag values are captured at construction, and invoke adds the Composer and
 * the unboxed Integer it receives. A which of 0 chooses one static TabRowDefaults function and
 * every other value chooses the other; both take the same argument list.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsContent implements Function2 {
    public final int which;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float thickness;
    /**
     * A color packed into a long, the way Compose stores colors, forwarded unchanged.
     */
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public TabRowDefaultsContent(TabRowDefaults tabRowDefaults, Modifier modifier, float thickness, long color, int changed, int defaultFlags, int which) {
        this.which = which;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object forceObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws if the second argument is null or not an Integer.
        int intValue = ((Integer) forceObject).intValue();

        switch (this.which) {
            case 0:
                return TabRowDefaults.c(this.defaults, this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, composer, intValue);
            default:
                return TabRowDefaults.b(this.defaults, this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
