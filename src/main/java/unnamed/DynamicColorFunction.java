/*
 * java.util.function.Function that maps a DynamicScheme to the result of one MaterialDynamicColors
 * static accessor, picked by a selector stored once at construction. It carries no other state, so
 * one instance per selector can be shared and reused for any number of schemes. The input is cast
 * to DynamicScheme on every branch, so any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int selector;

    /**
     * Only the selector is captured, with no range check, so an out-of-range value is accepted
     * here and later routed to the default branch.
     */
    public DynamicColorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object it) {
        // The branches are neither alphabetical nor grouped by accessor name: selector 4 calls G
        // and selector 23 calls H, so read the selector from this table.
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.n((DynamicScheme)it);
            case 1:
                return MaterialDynamicColors.n0((DynamicScheme)it);
            case 2:
                return MaterialDynamicColors.s((DynamicScheme)it);
            case 3:
                return MaterialDynamicColors.e((DynamicScheme)it);
            case 4:
                return MaterialDynamicColors.G((DynamicScheme)it);
            case 5:
                return MaterialDynamicColors.b0((DynamicScheme)it);
            case 6:
                return MaterialDynamicColors.e0((DynamicScheme)it);
            case 7:
                return MaterialDynamicColors.F0((DynamicScheme)it);
            case 8:
                return MaterialDynamicColors.i((DynamicScheme)it);
            case 9:
                return MaterialDynamicColors.E0((DynamicScheme)it);
            case 10:
                return MaterialDynamicColors.e2((DynamicScheme)it);
            case 11:
                return MaterialDynamicColors.C0((DynamicScheme)it);
            case 12:
                return MaterialDynamicColors.V((DynamicScheme)it);
            case 13:
                return MaterialDynamicColors.a2((DynamicScheme)it);
            case 14:
                return MaterialDynamicColors.r0((DynamicScheme)it);
            case 15:
                return MaterialDynamicColors.p((DynamicScheme)it);
            case 16:
                return MaterialDynamicColors.t1((DynamicScheme)it);
            case 17:
                return MaterialDynamicColors.T1((DynamicScheme)it);
            case 18:
                return MaterialDynamicColors.g0((DynamicScheme)it);
            case 19:
                return MaterialDynamicColors.z0((DynamicScheme)it);
            case 20:
                return MaterialDynamicColors.Y((DynamicScheme)it);
            case 21:
                return MaterialDynamicColors.W0((DynamicScheme)it);
            case 22:
                return MaterialDynamicColors.I((DynamicScheme)it);
            case 23:
                return MaterialDynamicColors.H((DynamicScheme)it);
            case 24:
                return MaterialDynamicColors.w((DynamicScheme)it);
            case 25:
                return MaterialDynamicColors.I1((DynamicScheme)it);
            case 26:
                return MaterialDynamicColors.y1((DynamicScheme)it);
            case 27:
                return MaterialDynamicColors.R0((DynamicScheme)it);
            case 28:
                return MaterialDynamicColors.D0((DynamicScheme)it);
            // Selector 29, and any value outside 0 to 28, calls i1.
            default:
                return MaterialDynamicColors.i1((DynamicScheme)it);
        }
    }
}
