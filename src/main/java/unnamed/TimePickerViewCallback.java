/*
 * A Function1 that unboxes an Integer and passes it, together with the TimePickerView captured at
 * construction, to one of three static update methods on TimePickerView.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;

import kotlin.jvm.functions.Function1;

public final class TimePickerViewCallback implements Function1 {
    public final int kind;
    public final TimePickerView view;

    public TimePickerViewCallback(TimePickerView timePickerView, int i) { this.kind = i; this.view = timePickerView; }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TimePickerView timePickerView = this.view;
        int intValue = ((Integer) obj).intValue();
        // Nested ternary: kind 0 updates AM/PM, kind 1 updates the hour, and any other value
        // updates the minute. A null argument fails on unboxing before any update runs.
        return i != 0 ? i != 1 ? TimePickerView.updateMinuteState(timePickerView, intValue) : TimePickerView.updateHourState(timePickerView, intValue) : TimePickerView.updateAmPmState(timePickerView, intValue);
    }
}
