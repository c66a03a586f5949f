/*
 * Wraps one of thirty MaterialDynamicColors static methods as a java.util.function.Function over
 * DynamicScheme, chosen by the selector given at construction. apply casts its input to
 * DynamicScheme and returns the chosen method's result unchanged. The object holds only a final
 * int, so one instance can be applied to any number of schemes.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Values 0 to 28 pick the cases below; every other value, negative ones included, selects
     * MaterialDynamicColors.k in the final return.
     */
    public final int selector;

    /**
     * No range check is made here; an unexpected selector only shows up in apply, where it reaches
     * the default branch instead of failing.
     */
    public DynamicColorMapper2(int n) {
        this.selector=n;
    }

    @Override
    public final Object apply(Object object) {
        // Input that is not a DynamicScheme throws ClassCastException at the cast in whichever
        // branch runs; a null input passes the cast and reaches the chosen method as null.
        switch (this.selector) {
            // Every case has the same shape: cast, call, return. Callers hold these case numbers,
            // so renumbering an existing case would silently change which colour they receive.
            case 0: {
                return MaterialDynamicColors.q((DynamicScheme)object);
            }

            case 1: {
                return MaterialDynamicColors.z((DynamicScheme)object);
            }

            case 2: {
                return MaterialDynamicColors.M1((DynamicScheme)object);
            }

            case 3: {
                return MaterialDynamicColors.o1((DynamicScheme)object);
            }

            case 4: {
                return MaterialDynamicColors.l1((DynamicScheme)object);
            }

            case 5: {
                return MaterialDynamicColors.M0((DynamicScheme)object);
            }

            case 6: {
                return MaterialDynamicColors.j1((DynamicScheme)object);
            }

            case 7: {
                return MaterialDynamicColors.k1((DynamicScheme)object);
            }

            case 8: {
                return MaterialDynamicColors.A((DynamicScheme)object);
            }

            case 9: {
                return MaterialDynamicColors.I0((DynamicScheme)object);
            }

            case 10: {
                return MaterialDynamicColors.N0((DynamicScheme)object);
            }

            case 11: {
                return MaterialDynamicColors.U0((DynamicScheme)object);
            }

            case 12: {
                return MaterialDynamicColors.T((DynamicScheme)object);
            }

            case 13: {
                return MaterialDynamicColors.U1((DynamicScheme)object);
            }

            case 14: {
                return MaterialDynamicColors.W((DynamicScheme)object);
            }

            case 15: {
                return MaterialDynamicColors.r((DynamicScheme)object);
            }

            case 16: {
                return MaterialDynamicColors.D1((DynamicScheme)object);
            }

            case 17: {
                return MaterialDynamicColors.d0((DynamicScheme)object);
            }

            case 18: {
                return MaterialDynamicColors.k0((DynamicScheme)object);
            }

            case 19: {
                return MaterialDynamicColors.u0((DynamicScheme)object);
            }

            case 20: {
                return MaterialDynamicColors.O((DynamicScheme)object);
            }

            case 21: {
                return MaterialDynamicColors.x0((DynamicScheme)object);
            }

            case 22: {
                return MaterialDynamicColors.q0((DynamicScheme)object);
            }

            case 23: {
                return MaterialDynamicColors.b1((DynamicScheme)object);
            }

            case 24: {
                return MaterialDynamicColors.J0((DynamicScheme)object);
            }

            case 25: {
                return MaterialDynamicColors.E((DynamicScheme)object);
            }

            case 26: {
                return MaterialDynamicColors.x1((DynamicScheme)object);
            }

            case 27: {
                return MaterialDynamicColors.f2((DynamicScheme)object);
            }

            case 28: {
                return MaterialDynamicColors.O1((DynamicScheme)object);
            }
        }
        // Default branch, taken for any selector outside 0 to 28, for example 29 or -1.
        return MaterialDynamicColors.k((DynamicScheme)object);
    }
}
