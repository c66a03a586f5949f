/*
 * Holds everything needed to place a pull-to-refresh indicator and runs that placement once a
 * PlacementScope arrives. The six stored values are forwarded in constructor order with the scope
 * last, and the call's result is returned.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshIndicatorFunction1 implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final float offset;
    public final float threshold;
    public final Shape shape;

    public PullToRefreshIndicatorFunction1(Placeable placeable, PullToRefreshState state, boolean refreshing, float offset, float threshold, Shape shape) {
        this.placeable = placeable;
        this.state = state;
        this.refreshing = refreshing;
        this.offset = offset;
        this.threshold = threshold;
        this.shape = shape;
    }

    /**
     * There is no index, so every call goes to the same method. The argument must be a
     * PlacementScope, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return PullToRefreshDefaults.d(this.placeable, this.state, this.refreshing, this.offset, this.threshold, this.shape, (Placeable.PlacementScope) obj);
    }
}
