/*
 * Supplies a float derived from a PullRefreshState on demand, boxed with Float.valueOf because
 * Function0 returns Object. Branch 0 reads it through PullRefreshIndicatorKt.b and any other
 * branch through PullRefreshState.a. The state is re-read at every call rather than sampled once.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshIndicatorLambda implements Function0 {
    public final int branch;
    public final PullRefreshState state;

    public PullRefreshIndicatorLambda(PullRefreshState pullRefreshState, int i) {
        this.branch = i;
        this.state = pullRefreshState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return Float.valueOf(PullRefreshIndicatorKt.b(this.state));
            default:
                return Float.valueOf(PullRefreshState.a(this.state));
        }
    }
}
