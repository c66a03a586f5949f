/*
 * Maps a DynamicScheme to the result of one of thirty MaterialDynamicColors static accessors,
 * chosen by kind. Each accessor receives the stored MaterialDynamicColors instance and the scheme.
 * Because the class implements java.util.function.Function, a single generic type can stand in for
 * any of the thirty lookups by varying only the index.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Raw Function type, so callers get an Object back and must cast it themselves.
 */
public final class DynamicColorMapper implements Function {
    // Selects which dynamic color is resolved for the scheme.
    public final int kind;
    public final MaterialDynamicColors colors;

    /**
     * Kind is not validated; values 0 to 28 pick a specific accessor, and everything else shares
     * the default branch.
     */
    public DynamicColorMapper(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // The cast runs before the switch, so an input that is not a DynamicScheme throws
        // ClassCastException whatever the kind.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        // Each index maps to a fixed accessor. For example, kind 5 calls g1 and kind 28 calls e1.
        // Reordering the cases changes what every existing kind resolves to.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.Z1(this.colors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.C(this.colors, dynamicScheme);
            case 2:
                return MaterialDynamicColors.A1(this.colors, dynamicScheme);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, dynamicScheme);
            case 4:
                return MaterialDynamicColors.L1(this.colors, dynamicScheme);
            case 5:
                return MaterialDynamicColors.g1(this.colors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.i0(this.colors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.m(this.colors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.K1(this.colors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.B0(this.colors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.V0(this.colors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.D(this.colors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.B(this.colors, dynamicScheme);
            case 13:
                return MaterialDynamicColors.o0(this.colors, dynamicScheme);
            case 14:
                return MaterialDynamicColors.X1(this.colors, dynamicScheme);
            case 15:
                return MaterialDynamicColors.m1(this.colors, dynamicScheme);
            case 16:
                return MaterialDynamicColors.H0(this.colors, dynamicScheme);
            case 17:
                return MaterialDynamicColors.y(this.colors, dynamicScheme);
            case 18:
                return MaterialDynamicColors.z1(this.colors, dynamicScheme);
            case 19:
                return MaterialDynamicColors.S(this.colors, dynamicScheme);
            case 20:
                return MaterialDynamicColors.o(this.colors, dynamicScheme);
            case 21:
                return MaterialDynamicColors.Z0(this.colors, dynamicScheme);
            case 22:
                return MaterialDynamicColors.E1(this.colors, dynamicScheme);
            case 23:
                return MaterialDynamicColors.Q(this.colors, dynamicScheme);
            case 24:
                return MaterialDynamicColors.u(this.colors, dynamicScheme);
            case 25:
                return MaterialDynamicColors.S1(this.colors, dynamicScheme);
            case 26:
                return MaterialDynamicColors.f0(this.colors, dynamicScheme);
            case 27:
                return MaterialDynamicColors.x(this.colors, dynamicScheme);
            case 28:
                return MaterialDynamicColors.e1(this.colors, dynamicScheme);
            // Kind 29 lands here, but so does any out-of-range value such as 30 or -1. A wrong
            // index therefore silently yields J's result instead of failing.
            default:
                return MaterialDynamicColors.J(this.colors, dynamicScheme);
        }
    }
}
