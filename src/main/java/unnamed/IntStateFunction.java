/*
 * Wraps a MutableIntState so Compose helpers that read or write a single integer state can be
 * passed as one-argument callbacks. Kind picks the helper, and the argument is cast to what that
 * helper takes: an Integer, an IntSize or a Float. The state object is held by reference, so every
 * instance built on it works on the same value.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;
import dorvovia.app1111.view.aichat.SmoothClosedShapeKt;

import kotlin.jvm.functions.Function1;

public final class IntStateFunction implements Function1 {
    public final int kind;
    public final MutableIntState intState;

    /**
     * Argument order differs from the other adapters here: kind comes first, then the state.
     */
    public IntStateFunction(int i, MutableIntState mutableIntState) {
        this.kind = i;
        this.intState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenu_androidKt.f((Integer) obj, this.intState);
            case 1:
                return ExposedDropdownMenu_androidKt.c((Integer) obj, this.intState);
            case 2:
                return NavigationBarKt.a(this.intState, (IntSize) obj);
            case 3:
                return NavigationItemKt.i(this.intState, (IntSize) obj);
            case 4:
                return NavigationItemKt.n(this.intState, (IntSize) obj);
            case 5:
                return ResumeCheckBottomSheetComposeKt.forwardMultiDeliveryStateSet((Integer) obj, this.intState);
            default:
                // The Float is unboxed before the call, so a null argument throws
                // NullPointerException here rather than inside setPointCount.
                return SmoothClosedShapeKt.setPointCount(this.intState, ((Float) obj).floatValue());
        }
    }
}
