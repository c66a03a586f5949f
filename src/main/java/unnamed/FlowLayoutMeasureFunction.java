/*
 * Per-Placeable callback for flow layout measuring: the overflow state and line measure policy are
 * captured once, and every invoke forwards them with the Placeable it receives to
 * FlowLayoutOverflowState.b for kind 0 or FlowLayoutOverflowState.a otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowLayoutMeasureFunction implements Function1 {
    public final int kind;
    public final FlowLayoutOverflowState state;
    public final FlowLineMeasurePolicy policy;

    /**
     * The constructor takes state, policy and then kind, so changing the parameter order here
     * means changing every place that builds an instance.
     */
    public FlowLayoutMeasureFunction(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.kind = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FlowLineMeasurePolicy flowLineMeasurePolicy = this.policy;
        FlowLayoutOverflowState flowLayoutOverflowState = this.state;
        // The cast lets null through but throws ClassCastException for any non-Placeable argument
        // before the kind is even checked.
        Placeable placeable = (Placeable) obj;
        switch (i) {
            case 0:
                return FlowLayoutOverflowState.b(flowLayoutOverflowState, flowLineMeasurePolicy, placeable);
            default:
                return FlowLayoutOverflowState.a(flowLayoutOverflowState, flowLineMeasurePolicy, placeable);
        }
    }
}
