/*
 * Adapts one Kotlin one-argument function to two callbacks of a date picker dialog. The kind fixed
 * at construction picks the callback, and the handler's return value is passed straight back.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements Function1 {
    public final int kind;
    public final DatePickerBottomSheetDialog dialog;

    public DatePickerCallback(DatePickerBottomSheetDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a LocalTime. Every other kind casts to EditingMode, so a mismatched
        // argument fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                return DatePickerBottomSheetDialog.onTimeSelected(this.dialog, (LocalTime) obj);
            default:
                return DatePickerBottomSheetDialog.onEditingModeChanged(this.dialog, (CalendarRangePickerView.EditingMode) obj);
        }
    }
}
