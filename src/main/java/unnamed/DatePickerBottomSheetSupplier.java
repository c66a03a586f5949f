/*
 * Gives a DatePickerBottomSheetDialog four lazily called providers through one Function0 class.
 * The variant decides whether invoke returns the year, month or day options or the selected date,
 * each computed by a static dialog method on every call.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class DatePickerBottomSheetSupplier implements Function0 {
    public final int variant;
    public final DatePickerBottomSheetDialog dialog;

    public DatePickerBottomSheetSupplier(DatePickerBottomSheetDialog datePickerBottomSheetDialog, int i) {
        this.variant = i;
        this.dialog = datePickerBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, 1 or 2 returns the selected date.
        switch (this.variant) {
            case 0:
                return DatePickerBottomSheetDialog.provideYearOptions(this.dialog);
            case 1:
                return DatePickerBottomSheetDialog.provideMonthOptions(this.dialog);
            case 2:
                return DatePickerBottomSheetDialog.provideDayOptions(this.dialog);
            default:
                return DatePickerBottomSheetDialog.provideSelectedDate(this.dialog);
        }
    }
}
