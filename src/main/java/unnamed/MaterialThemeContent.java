/*
 * Captures the arguments of a MaterialThemeKt composable (color scheme, motion scheme, shapes,
 * typography, content lambda and two int flags), so it can be invoked later as a Function2 taking
 * a Composer and an int. Both modes pass the same values in the same order; mode only picks
 * MaterialThemeKt.a for 0 or MaterialThemeKt.b for anything else. The incoming Composer and int
 * are appended after the two stored flags.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeContent implements Function2 {
    // Selects which composable invoke() dispatches to
    public final int mode;
    public final ColorScheme colorScheme;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    /**
     * The content lambda is only forwarded and is never called by this class itself.
     */
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Mode is the last parameter, directly after changed and defaultFlags, so three adjacent int
     * arguments must come in that order. Mixing them up still compiles.
     */
    public MaterialThemeContent(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 function2, int changed, int defaultFlags, int mode) {
        this.mode = mode;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = function2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            default: {
                ColorScheme colorScheme = this.colorScheme;
                MotionScheme motionScheme = this.motionScheme;
                Shapes shapes = this.shapes;
                Typography typography = this.typography;
                Function2 function2 = this.content;
                int changed = this.changed;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer)composerArg;
                // A null or non-Integer second argument fails here, before any theme function
                // runs.
                int composerFlags = (Integer)flagsArg;
                return MaterialThemeKt.b(colorScheme, motionScheme, shapes, typography, function2, changed, defaultFlags, composer, composerFlags);
            }
            case 0: 
        }
        ColorScheme colorScheme = this.colorScheme;
        MotionScheme motionScheme = this.motionScheme;
        Shapes shapes = this.shapes;
        Typography typography = this.typography;
        Function2 function2 = this.content;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer)composerArg;
        int composerFlags = (Integer)flagsArg;
        return MaterialThemeKt.a(colorScheme, motionScheme, shapes, typography, function2, changed, defaultFlags, composer, composerFlags);
    }
}
