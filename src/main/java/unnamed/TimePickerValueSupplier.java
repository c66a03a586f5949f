/*
 * Supplies a value from a TimePickerBottomSheetDialog each time it is invoked, with nothing
 * cached; kind picks which of the dialog's three provider methods runs.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.timePicker.TimePickerBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class TimePickerValueSupplier implements Function0 {
    public final int kind;
    public final TimePickerBottomSheetDialog dialog;

    public TimePickerValueSupplier(TimePickerBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override 
    public final Object invoke() {
        // 0 returns the first value, 1 the second, and any other value, negatives included, the
        // third.
        switch (this.kind) {
            case 0:
                return TimePickerBottomSheetDialog.provideFirstValue(this.dialog);
            case 1:
                return TimePickerBottomSheetDialog.provideSecondValue(this.dialog);
            default:
                return TimePickerBottomSheetDialog.provideThirdValue(this.dialog);
        }
    }
}
