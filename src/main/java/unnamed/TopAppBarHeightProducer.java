/*
 * Supplies a float on demand from a captured top app bar override scope. It calls the single-row
 * default override in mode 0 and the two-rows default override otherwise.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarHeightProducer implements FloatProducer {
    public final int mode;
    /**
     * Typed as Object so one class serves both scope types. It must be a
     * SingleRowTopAppBarOverrideScope when mode is 0 and a TwoRowsTopAppBarOverrideScope
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object scope;

    public TopAppBarHeightProducer(Object obj, int i) {
        this.mode = i;
        this.scope = obj;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.mode) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.f((SingleRowTopAppBarOverrideScope) this.scope);
            default:
                return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) this.scope);
        }
    }
}
