/*
 * Captures track colour, stroke cap, stroke width and an offset at construction. When invoked with
 * a DrawScope, it passes them and the scope to ProgressIndicatorKt.r and returns that call's
 * result.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final long offset;

    public ProgressIndicatorDrawer(int strokeCap, long trackColor, float strokeWidth, long offset) {
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to DrawScope, so anything else throws ClassCastException.
        return ProgressIndicatorKt.r(this.trackColor, this.strokeCap, this.strokeWidth, this.offset, (DrawScope) obj);
    }
}
