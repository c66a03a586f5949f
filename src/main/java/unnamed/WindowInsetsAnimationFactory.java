/*
 * Static helpers that build platform WindowInsetsAnimation objects and their bounds, with no state
 * of their own. noOp has an empty body.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static void noOp() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask is a WindowInsets.Type bitmask and durationMillis is the length in milliseconds;
     * both go to the framework constructor unchanged.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
