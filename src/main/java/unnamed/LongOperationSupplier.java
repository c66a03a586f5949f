/*
 * Holds a long and two objects so that one of two static calls can run later as a no-argument
 * function. Kind 0 treats the objects as a Function0 and a MutableLongState and calls
 * invokeIfIntervalElapsed. Every other kind treats them as a SlotTableEditor and an
 * OperationErrorContext and calls OperationKt.a.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.OperationKt;

import dorvovia.app1111.extension.ComposeModifierExtensionKt;

import kotlin.jvm.functions.Function0;

public final class LongOperationSupplier implements Function0 {
    /**
     * Passed unchanged as the first argument of whichever target runs.
     */
    public final long value;
    /**
     * Its type is fixed only by kind, and the casts in invoke fail if it does not match.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public LongOperationSupplier(long l, Object object, Object object2, int n) {
        this.kind = n;
        this.value = l;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ComposeModifierExtensionKt.invokeIfIntervalElapsed(this.value, (Function0)this.first, (MutableLongState)this.second);
            }
        }
        return OperationKt.a(this.value, (SlotTableEditor)this.first, (OperationErrorContext)this.second);
    }
}
