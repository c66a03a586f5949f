/*
 * Holds a line thickness and a packed color for a DrawScope callback and forwards them to
 * DividerKt.c or DividerKt.d, depending on kind.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawLambda implements Function1 {
    public final float thickness;
    public final long color;
    public final int kind;
    /**
     * The constructor order is kind, color, thickness, whereas both draw calls take thickness
     * before color.
     */
    public DividerDrawLambda(int kind, long color, float thickness) {
        this.kind = kind;
        this.thickness = thickness;
        this.color = color;
    }
    @Override
    public final Object invoke(Object scope) {
        // Zero selects c; any other kind selects d.
        switch (this.kind) {
            case 0: {
                return DividerKt.c(this.thickness, this.color, (DrawScope) scope);
            }
            default: {
                return DividerKt.d(this.thickness, this.color, (DrawScope) scope);
            }
        }
    }
}
