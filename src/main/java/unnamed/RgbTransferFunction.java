/*
 * Exposes a TransferParameters set as a DoubleFunction for Rgb colour spaces. Each call evaluates
 * one of eight static Rgb.Companion curves, chosen by kind, at the given component value and
 * returns the result.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public RgbTransferFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        int i = this.kind;
        TransferParameters transferParameters = this.parameters;
        // Kind 0 maps to a, 1 to d, 2 to b, 3 to g, 4 to f, 5 to e, 6 to h, and 7 or any other
        // value to c. The letters are not in kind order, and any unlisted kind silently uses c.
        switch (i) {
            case 0:
                return Rgb.Companion.a(transferParameters, d);
            case 1:
                return Rgb.Companion.d(transferParameters, d);
            case 2:
                return Rgb.Companion.b(transferParameters, d);
            case 3:
                return Rgb.Companion.g(transferParameters, d);
            case 4:
                return Rgb.Companion.f(transferParameters, d);
            case 5:
                return Rgb.Companion.e(transferParameters, d);
            case 6:
                return Rgb.Companion.h(transferParameters, d);
            default:
                return Rgb.Companion.c(transferParameters, d);
        }
    }
}
