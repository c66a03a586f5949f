/*
 * Turns an initial value into a bottom drawer or bottom sheet state through the matching Companion
 * factory. Density, animation spec and callback are captured at construction. The constructor
 * overload chosen fixes kind: kind 0 builds from BottomDrawerValue and kind 1 from
 * BottomSheetValue.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BottomSheetStateLambda implements Function1 {
    // 0 builds a bottom drawer state, 1 a bottom sheet state.
    public final int kind;
    public final Density density;
    public final AnimationSpec animationSpec;
    public final Function1 callback;

    /**
     * Differs from the next constructor only in the order of callback and animationSpec. Argument
     * order alone picks kind 0 here.
     */
    public BottomSheetStateLambda(Density density, Function1 callback, AnimationSpec animationSpec) {
        kind = 0;
        this.density = density;
        this.callback = callback;
        this.animationSpec = animationSpec;
    }

    /**
     * Swapping animationSpec and callback at a call site selects this kind 1 overload instead of
     * the drawer one.
     */
    public BottomSheetStateLambda(Density density, AnimationSpec animationSpec, Function1 callback) {
        kind = 1;
        this.density = density;
        this.animationSpec = animationSpec;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The value cast inside each case must match kind. A BottomSheetValue passed to kind 0
        // throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    AnimationSpec spec = this.animationSpec;
                    // The drawer factory takes the callback before the spec.
                    return ((BottomDrawerState.Companion) null).b((BottomDrawerValue) value, density, this.callback, spec);
                }
            default:
                {
                    Function1 stateCallback = this.callback;
                    // The sheet factory takes the spec before the callback, the reverse of the
                    // drawer order.
                    return ((BottomSheetState.Companion) null).b((BottomSheetValue) value, density, this.animationSpec,
                            stateCallback);
                }
        }
    }
}
