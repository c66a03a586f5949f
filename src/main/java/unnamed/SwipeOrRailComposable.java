/*
 * Captures a state object and two flags for either a swipe-to-dismiss box or a modal wide
 * navigation rail, and re-runs the matching static call when given a size and constraints. Each
 * constructor fixes kind to match the state it stores, so the cast in invoke always fits the
 * stored object.
 */
package unnamed;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class SwipeOrRailComposable implements Function2 {
    public final Object state;
    public final boolean flag;
    public final boolean otherFlag;
    /**
     * Never passed in: the swipe constructor sets 0 and the rail constructor sets 1.
     */
    public final int kind;

    public SwipeOrRailComposable(boolean flag, boolean otherFlag, ModalWideNavigationRailState railState) {
        this.kind = 1;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.state = railState;
    }

    public SwipeOrRailComposable(SwipeToDismissBoxState swipeToDismissBoxState, boolean flag, boolean otherFlag) {
        this.kind = 0;
        this.state = swipeToDismissBoxState;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SwipeToDismissBoxKt.c((SwipeToDismissBoxState) this.state, this.flag, this.otherFlag, (IntSize) obj, (Constraints) obj2);
            default:
                // The argument order differs from the swipe branch: the flags come first here,
                // then the state.
                return WideNavigationRailKt.j(this.flag, this.otherFlag, (ModalWideNavigationRailState) this.state, (IntSize) obj, (Constraints) obj2);
        }
    }
}
