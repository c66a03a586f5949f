/*
 * Adapts three six-argument calls to Function6. The only captured value is target, and the four
 * trailing call arguments are cast and unboxed according to kind.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function6;

public final class SwitchFunction6 implements Function6 {
    public final int kind;
    public final Object target;

    public SwitchFunction6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (kind) {
            case 0:
                // Cases 0 and 1 unbox obj6 as an Integer and cases 2 and above unbox obj and obj5
                // as Booleans. A null in any of these slots throws a NullPointerException. Any
                // kind other than 0 or 1 takes the SelectionManager path.
                return MovableContentKt.o((MovableContent) target, obj, obj2, obj3, obj4, (Composer) obj5, ((Integer) obj6).intValue());
            case 1:
                return MovableContentKt.c((MovableContent) target, obj, obj2, obj3, obj4, (Composer) obj5, ((Integer) obj6).intValue());
            default:
                return SelectionManager.j((SelectionManager) target, ((Boolean) obj).booleanValue(), (LayoutCoordinates) obj2, (Offset) obj3, (Offset) obj4, ((Boolean) obj5).booleanValue(), (SelectionAdjustment) obj6);
        }
    }
}
