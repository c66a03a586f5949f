/*
 * Exposes values of one AnchoredDraggableState as no-argument functions, picking the static
 * accessor by kind. Kind 2 and the default box their float results with Float.valueOf to fit the
 * Object return type. Kinds 0 and 1 return their accessor's result as is.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

// Suppliers of AnchoredDraggableState values, selected by kind.
public final class AnchoredDragStateSupplier implements Function0 {
    public final int $kind;
    public final AnchoredDraggableState state;

    public AnchoredDragStateSupplier(AnchoredDraggableState anchoredDraggableState, int i) {
        this.$kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            case 1:
                return AnchoredDraggableState.f(this.state);
            case 2:
                return Float.valueOf(AnchoredDraggableState.e(this.state));
            default:
                // Any kind other than 0 to 2 reads through SwitchKt rather than
                // AnchoredDraggableState.
                return Float.valueOf(SwitchKt.e(this.state));
        }
    }
}
