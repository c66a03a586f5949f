/*
 * Wraps a FloatProducer as a no-argument function whose invoke hands the same producer to one of
 * three Material 3 helpers, picked by an int fixed at construction.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerFunction implements Function0 {
    public final int kind;
    public final FloatProducer producer;

    public FloatProducerFunction(FloatProducer floatProducer, int i) {
        this.kind = i;
        this.producer = floatProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        FloatProducer data = this.producer;
        // Kind 0 goes to the outlined text field helper and 1 to pull-to-refresh. Any other value
        // goes to TextFieldKt.
        switch (i) {
            case 0:
                return OutlinedTextFieldKt.b(data);
            case 1:
                return PullToRefreshKt.c(data);
            default:
                return TextFieldKt.a(data);
        }
    }
}
