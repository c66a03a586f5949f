/*
 * Turns a stored Function3 into a one-argument function over FlowLayoutOverflowState. It passes
 * both to one of twelve companion methods of the four flow overflow types. Kinds 0 to 2 go to
 * ContextualFlowColumnOverflow, 3 to 5 to ContextualFlowRowOverflow, 6 to 8 to FlowColumnOverflow
 * and the rest to FlowRowOverflow. The argument given to invoke must be a FlowLayoutOverflowState,
 * or the cast fails.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowScopeFunction implements Function1 {
    /**
     * Passed unchanged, together with the overflow state, to whichever companion method kind
     * selects.
     */
    public final Function3 function;
    /**
     * Each group of three kinds selects one overflow type, and the position within the group picks
     * the method. For example, kind 6 calls e and kind 8 calls d on FlowColumnOverflow.
     */
    public final int kind;

    public FlowOverflowScopeFunction(Function3 function3, int n) {
        this.kind = n;
        this.function = function3;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch returns whatever the chosen companion method returns, without changing it.
        switch (this.kind) {
            case 0: {
                return ((ContextualFlowColumnOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)object);
            }
            case 1: {
                return ((ContextualFlowColumnOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)object);
            }
            case 2: {
                return ((ContextualFlowColumnOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)object);
            }
            case 3: {
                return ((ContextualFlowRowOverflow.Companion)null).b(this.function, (FlowLayoutOverflowState)object);
            }
            case 4: {
                return ((ContextualFlowRowOverflow.Companion)null).e(this.function, (FlowLayoutOverflowState)object);
            }
            case 5: {
                return ((ContextualFlowRowOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)object);
            }
            case 6: {
                return ((FlowColumnOverflow.Companion)null).e(this.function, (FlowLayoutOverflowState)object);
            }
            case 7: {
                return ((FlowColumnOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)object);
            }
            case 8: {
                return ((FlowColumnOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)object);
            }
            case 9: {
                return ((FlowRowOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)object);
            }
            case 10: {
                return ((FlowRowOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)object);
            }
        }
        // Kind 11 and any value outside 0 to 10 land here, the third FlowRowOverflow call.
        return ((FlowRowOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)object);
    }
}
