/*
 * Wraps a TimePickerView as a no-argument supplier that returns providePrimaryValue for kind 0 and
 * provideSecondaryValue for any other kind.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;

import kotlin.jvm.functions.Function0;

public final class TimePickerViewSupplier implements Function0 {

    public final int kind;

    public final TimePickerView view;

    public TimePickerViewSupplier(TimePickerView timePickerView, int kind) {
        this.kind = kind;
        this.view = timePickerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind except 0 takes the secondary branch, so values such as 1 and 5 behave the
        // same.
        switch (kind) {
            case 0:
                return TimePickerView.providePrimaryValue(view);
            default:
                return TimePickerView.provideSecondaryValue(view);
        }
    }
}
