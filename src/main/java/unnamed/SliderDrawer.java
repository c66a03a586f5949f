/*
 * Adapts one of five SliderDefaults drawing functions to a two-argument function that Compose
 * calls with a draw scope and an offset. The slider colors and the enabled flag are fixed at
 * construction, so every call of one instance draws with the same inputs apart from scope and
 * offset. Kinds 0 to 3 map to t, x, v and g, and any other kind to s. The offset arrives boxed, so
 * both arguments are cast before the call.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderDrawer implements Function2 {
    public final int kind;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderDrawer(SliderColors sliderColors, boolean z, int i) {
        this.kind = i;
        this.colors = sliderColors;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SliderDefaults.t(this.colors, this.enabled, (DrawScope) obj, (Offset) obj2);
            case 1:
                return SliderDefaults.x(this.colors, this.enabled, (DrawScope) obj, (Offset) obj2);
            case 2:
                return SliderDefaults.v(this.colors, this.enabled, (DrawScope) obj, (Offset) obj2);
            case 3:
                return SliderDefaults.g(this.colors, this.enabled, (DrawScope) obj, (Offset) obj2);
            default:
                return SliderDefaults.s(this.colors, this.enabled, (DrawScope) obj, (Offset) obj2);
        }
    }
}
