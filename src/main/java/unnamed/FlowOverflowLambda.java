/*
 * Wraps a flow layout's overflow state and a three-argument content function as a two-argument
 * composable callback, taking the composer and a changed-flags integer. Twelve selector values
 * choose among overflow routines on four companions. 0 to 2 are contextual flow columns, 3 to 5
 * contextual flow rows, 6 to 8 flow columns, and 9 upward flow rows, along with any value above 11
 * or below 0. Every branch gets the same four values in the same order and returns the routine's
 * result.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowLambda implements Function2 {
    public final int kind;
    /**
     * Passed untouched to the chosen routine; this class never calls it.
     */
    public final Function3 content;
    public final FlowLayoutOverflowState state;

    public FlowOverflowLambda(FlowLayoutOverflowState flowLayoutOverflowState, Function3 function3, int kind) {
        this.kind = kind;
        this.content = function3;
        this.state = flowLayoutOverflowState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed. Unboxing throws NullPointerException for null and
        // ClassCastException for a non-Integer, before any branch runs.
        int intValue = ((Integer) changedArg).intValue();
        FlowLayoutOverflowState flowLayoutOverflowState = this.state;
        Function3 function3 = this.content;
        switch (kind) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).e(flowLayoutOverflowState, function3, composer, intValue);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).c(flowLayoutOverflowState, function3, composer, intValue);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).b(flowLayoutOverflowState, function3, composer, intValue);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).f(flowLayoutOverflowState, function3, composer, intValue);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).c(flowLayoutOverflowState, function3, composer, intValue);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).d(flowLayoutOverflowState, function3, composer, intValue);
            case 6:
                return ((FlowColumnOverflow.Companion) null).b(flowLayoutOverflowState, function3, composer, intValue);
            case 7:
                return ((FlowColumnOverflow.Companion) null).a(flowLayoutOverflowState, function3, composer, intValue);
            case 8:
                return ((FlowColumnOverflow.Companion) null).c(flowLayoutOverflowState, function3, composer, intValue);
            case 9:
                return ((FlowRowOverflow.Companion) null).e(flowLayoutOverflowState, function3, composer, intValue);
            case 10:
                return ((FlowRowOverflow.Companion) null).c(flowLayoutOverflowState, function3, composer, intValue);
            // Also takes out-of-range selectors, so a selector of 12 behaves exactly like 11.
            default:
                return ((FlowRowOverflow.Companion) null).b(flowLayoutOverflowState, function3, composer, intValue);
        }
    }
}
