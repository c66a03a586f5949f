/*
 * Implements java.util.function.Function so that one class can act as any of thirty one-argument
 * getters, with the selector fixed at construction choosing which. Selectors 0 to 27 pass a
 * DynamicScheme to a MaterialDynamicColors static method and return its result. Selector 28 reads
 * getNo from a BaseOptionType, and the default branch completes a jsoup StringJoiner. The only
 * state is the selector, so one instance can be shared and applied any number of times.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.jsoup.internal.StringUtil;

public final class DynamicSchemeGetter implements Function {
    // Picks which lambda body this instance forwards to
    public final int selector;

    /**
     * Captures nothing but the selector, because every input arrives through apply.
     */
    public DynamicSchemeGetter(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every selector from 0 to 27 expects a DynamicScheme argument; a non-null argument of
        // another type throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 28:
                // Selector 28 expects a BaseOptionType instead of a DynamicScheme and returns its
                // getNo value.
                return ((BaseOptionType) obj).getNo();
            default:
                // Default branch: any selector other than 0 to 28, including negatives, expects a
                // StringUtil.StringJoiner and returns the result of complete().
                return ((StringUtil.StringJoiner) obj).complete();
        }
    }
}
