/*
 * One-argument function bound to a MediatorLiveData that forwards each incoming value with the
 * mediator to Transformations.c for variant 0, or to Transformations$switchMap$2.a for any other
 * variant.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class MediatorSwitchMapFunction implements Function1 {
    public final int variant;
    public final MediatorLiveData mediator;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return Transformations.c(this.mediator, value);
            default:
                return Transformations$switchMap$2.a(this.mediator, value);
        }
    }

    public MediatorSwitchMapFunction(MediatorLiveData mediatorLiveData, int variant) {
        this.variant = variant;
        this.mediator = mediatorLiveData;
    }
}
