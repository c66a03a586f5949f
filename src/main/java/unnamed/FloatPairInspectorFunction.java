/*
 * Holds two floats and forwards them, with the single callback argument, to one of four static
 * Compose helpers selected by mode. Mode 0 takes a drawer anchor configuration, and modes 1 to 3
 * take an InspectorInfo receiver.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class FloatPairInspectorFunction implements Function1 {
    public final int mode;
    /**
     * Every mode passes start before end, in the same argument positions.
     */
    public final float start;
    public final float end;

    public FloatPairInspectorFunction(float f, float f2, int i) {
        this.mode = i;
        this.start = f;
        this.end = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DrawerKt.d(this.start, this.end, (DraggableAnchorsConfig) obj);
            case 1:
                // Copying start into a local does not change the value passed.
                float f = this.start;
                return OffsetKt.c(f, this.end, (InspectorInfo) obj);
            case 2:
                float f2 = this.start;
                return OffsetKt.a(f2, this.end, (InspectorInfo) obj);
            // Any mode other than 0, 1 or 2 goes to PaddingKt.a.
            default:
                float f3 = this.start;
                return PaddingKt.a(f3, this.end, (InspectorInfo) obj);
        }
    }
}
