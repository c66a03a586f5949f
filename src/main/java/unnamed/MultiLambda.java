/*
 * Wraps one captured object and one boolean as a single-argument function, with an integer
 * selector that picks which static routine runs. invoke casts the captured object and the argument
 * to the types that routine expects, then forwards both along with the boolean. It returns the
 * routine's result unchanged. Selector values other than 0, 1 or 2 all fall to the last branch.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.WhenToOutput;

public final class MultiLambda implements Function1 {
    /**
     * Set at construction and never changed. 0, 1 and 2 each pick a branch; any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    public final boolean flag;
    public final Object captured;

    public MultiLambda(Object captured, boolean flag, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.captured;
        boolean flag = this.flag;
        // The casts below are the first type check, so a captured object or argument of the wrong
        // type for the chosen branch throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                return CodecsKt.c((StringBuilder) captured, flag, (Byte) arg);
            case 1:
                return PullRefreshIndicatorTransformKt.a((PullRefreshState) captured, flag, (GraphicsLayerScope) arg);
            case 2:
                return SliderKt.b(flag, (SliderState) captured, (SemanticsPropertyReceiver) arg);
            default:
                return UtcOffsetFormatKt.n(flag, (WhenToOutput) captured, (DateTimeFormatBuilder.WithUtcOffset) arg);
        }
    }

    /**
     * Takes the first two parameters in the opposite order from the other constructor, but leaves
     * kind, flag and captured in the same state.
     */
    public MultiLambda(boolean flag, Object captured, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.captured = captured;
    }
}
