/*
 * Fills inspector information for padding modifiers by passing four captured floats and the
 * InspectorInfo receiver to PaddingKt.b or PaddingKt.c, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingInspectorBlock implements Function1 {
    public final int kind;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Values arrive in start, top, end, bottom order and are forwarded in that same order. The
     * kind comes last.
     */
    public PaddingInspectorBlock(float f, float f2, float f3, float f4, int i) {
        this.kind = i;
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 0 selects b, and any other value selects c.
        switch (i) {
            case 0:
                float f = this.bottom;
                return PaddingKt.b(this.start, this.top, this.end, f, (InspectorInfo) obj);
            default:
                float f2 = this.bottom;
                return PaddingKt.c(this.start, this.top, this.end, f2, (InspectorInfo) obj);
        }
    }
}
