/*
 * Pairs a BasicTooltipState with a CoroutineScope and passes both to a BasicTooltipKt function on
 * invoke(), so that call can be handed out as a Function0. Which function runs depends only on
 * which constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BasicTooltipAction implements Function0 {
    // Selects which tooltip function invoke() dispatches to
    public final int mode;
    public final BasicTooltipState tooltipState;
    public final CoroutineScope scope;

    /**
     * The state-first order sets mode 1, which the default branch routes to BasicTooltipKt.i.
     */
    public BasicTooltipAction(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.mode = 1;
        this.tooltipState = basicTooltipState;
        this.scope = coroutineScope;
    }

    /**
     * The scope-first order sets mode 0, routed to BasicTooltipKt.b. Both constructors store the
     * same two fields, so only the argument order differs between them.
     */
    public BasicTooltipAction(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.tooltipState = basicTooltipState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                BasicTooltipState basicTooltipState = this.tooltipState;
                CoroutineScope coroutineScope = this.scope;
                return BasicTooltipKt.i(basicTooltipState, coroutineScope);
            }
            case 0: 
        }
        BasicTooltipState basicTooltipState = this.tooltipState;
        CoroutineScope coroutineScope = this.scope;
        return BasicTooltipKt.b(basicTooltipState, coroutineScope);
    }
}
