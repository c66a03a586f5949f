/*
 * Turns a DynamicScheme into a value through a captured MaterialDynamicColors instance, so any one
 * of eleven lookups can be passed around as a java.util.function.Function. The selector picks the
 * lookup once, at construction. apply casts its argument to DynamicScheme before it branches, so a
 * non-scheme argument fails with ClassCastException whatever the selector is.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper3 implements Function {
    public final int selector;

    // Colors instance the selected lookup runs on.
    public final MaterialDynamicColors colors;

    /**
     * Maps a {@link DynamicScheme} through the captured {@link MaterialDynamicColors}.
     * @param materialDynamicColors instance of MaterialDynamicColors used for the lookup
     */
    public DynamicColorMapper3(MaterialDynamicColors materialDynamicColors, int n) {
        this.selector = n;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.selector;
        MaterialDynamicColors materialDynamicColors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme)object;
        // Selectors 0 to 9 go to static helpers that receive the colors instance explicitly as
        // their first argument. 10 and any other value instead call highestSurface directly on the
        // instance.
        switch (n) {
            case 0: {
                return MaterialDynamicColors.q1(materialDynamicColors, dynamicScheme);
            }
            case 1: {
                return MaterialDynamicColors.v1(materialDynamicColors, dynamicScheme);
            }
            case 2: {
                return MaterialDynamicColors.h(materialDynamicColors, dynamicScheme);
            }
            case 3: {
                return MaterialDynamicColors.J1(materialDynamicColors, dynamicScheme);
            }
            case 4: {
                return MaterialDynamicColors.A0(materialDynamicColors, dynamicScheme);
            }
            case 5: {
                return MaterialDynamicColors.f1(materialDynamicColors, dynamicScheme);
            }
            case 6: {
                return MaterialDynamicColors.s0(materialDynamicColors, dynamicScheme);
            }
            case 7: {
                return MaterialDynamicColors.a(materialDynamicColors, dynamicScheme);
            }
            case 8: {
                return MaterialDynamicColors.f(materialDynamicColors, dynamicScheme);
            }
            case 9: {
                return MaterialDynamicColors.y0(materialDynamicColors, dynamicScheme);
            }
            default: {
                // The only branch that calls an instance method, so it is also the one a null
                // colors instance would fail in with NullPointerException at this line.
                return materialDynamicColors.highestSurface(dynamicScheme);
            }
        }
    }
}
