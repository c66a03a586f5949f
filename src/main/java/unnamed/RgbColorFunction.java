/*
 * Color-space function that binds a fixed parameter and applies one of two Rgb routines to each
 * input, passing the stored value first and the input second.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbColorFunction implements DoubleFunction {
    /**
     * 0 uses c; any other value uses i.
     */
    public final int caseIndex;

    public final double value;

    public RgbColorFunction(double d, int i) {
        this.caseIndex = i;
        this.value = d;
    }

    @Override
    public final double invoke(double d) {
        double d2 = this.value;
        switch (this.caseIndex) {
            case 0:
                return Rgb.c(d2, d);
            default:
                return Rgb.i(d2, d);
        }
    }
}
