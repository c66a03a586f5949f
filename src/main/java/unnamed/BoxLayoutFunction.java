/*
 * Produces one of two three-argument Compose functions from five captured values. Kind 0 builds a
 * search bar shape path from a Path, Size and LayoutDirection. Every other kind draws
 * swipe-to-dismiss content inside a BoxWithConstraintsScope using the Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BoxLayoutFunction implements Function3 {
    // 0: search bar shape path, otherwise swipe-to-dismiss content.
    public final int kind;
    /**
     * The five captured fields are untyped because their types depend on the kind. For kind 0 they
     * are two Shapes, a Density, a SearchBarState and a MutableState. Otherwise they are a Set, a
     * Function1, a DismissState and two Function3 values.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public BoxLayoutFunction(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.kind = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The captured state comes first and the three call arguments follow, all cast
                // without checks. A wrong pairing throws ClassCastException.
                return SearchBarKt.y((Shape) this.firstArg, (Shape) this.secondArg, (Density) this.thirdArg, (SearchBarState) this.fourthArg, (MutableState) this.fifthArg, (Path) p1, (Size) p2, (LayoutDirection) p3);
            default:
                // Here p3 is the Integer passed with the Composer and is unboxed, so it must not
                // be null.
                return SwipeToDismissKt.a((Set) this.firstArg, (Function1) this.secondArg, (DismissState) this.thirdArg, (Function3) this.fourthArg, (Function3) this.fifthArg, (BoxWithConstraintsScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
