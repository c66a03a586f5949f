/*
 * Maps a DynamicScheme to one of thirty MaterialDynamicColors static methods, picked by a selector
 * fixed at construction, so a single class serves as many java.util.function.Function values. Each
 * apply call casts its argument, forwards it to the chosen method and returns that method's result
 * as an Object. An instance always applies the same method, whatever scheme it is given.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    private final /* synthetic */ int $switching_field;

    public /* synthetic */ DynamicColorSelector(int i) {
        this.$switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast happens before the switch, so a non-DynamicScheme argument throws
        // ClassCastException under every selector. A null passes the cast and reaches the target
        // method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Case numbers tie each existing instance to its method, so they must not be renumbered.
        // For example, selector 9 applies MaterialDynamicColors.r1 and selector 10 applies Q0.
        switch (this.$switching_field) {
            case 0:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.G0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.j(dynamicScheme);
            case 3:
                return MaterialDynamicColors.s1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 5:
                return MaterialDynamicColors.v(dynamicScheme);
            case 6:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 7:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.G1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 10:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.t(dynamicScheme);
            case 13:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 16:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 19:
                return MaterialDynamicColors.g(dynamicScheme);
            case 20:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.M(dynamicScheme);
            case 22:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.U(dynamicScheme);
            case 26:
                return MaterialDynamicColors.a1(dynamicScheme);
            case 27:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 28:
                return MaterialDynamicColors.p1(dynamicScheme);
            // Catches 29 and every value outside 0 to 28, so new DynamicColorSelector(-5) and new
            // DynamicColorSelector(29) both apply MaterialDynamicColors.c.
            default:
                return MaterialDynamicColors.c(dynamicScheme);
        }
    }
}
