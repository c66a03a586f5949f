/*
 * Adapts one of two single-argument functions of an Rgb color space to the DoubleFunction
 * interface. Mode 0 selects one and any other mode selects the other. The captured Rgb instance is
 * passed on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    public final int mode;
    public final Rgb rgb;

    public RgbDoubleFunction(Rgb rgb, int mode) {
        this.mode = mode;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.mode) {
            case 0:
                return Rgb.a(this.rgb, d);
            default:
                return Rgb.d(this.rgb, d);
        }
    }
}
