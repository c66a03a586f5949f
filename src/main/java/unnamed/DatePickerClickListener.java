/*
 * Turns a click on a date-picker bottom-sheet view into a call on DatePickerBottomSheetDialog. The
 * handler receives the view binding captured at construction and the clicked view. It gets the
 * binding, not a dialog instance.
 */
package unnamed;

import android.view.View;

import core_lib.databinding.DialogBottomSheetDatePickerViewBinding;

import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog;

public final /* synthetic */ class DatePickerClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DialogBottomSheetDatePickerViewBinding binding;

    public /* synthetic */ DatePickerClickListener(DialogBottomSheetDatePickerViewBinding dialogBottomSheetDatePickerViewBinding, int i) {
        this.kind = i;
        this.binding = dialogBottomSheetDatePickerViewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls k, and every other kind calls c.
        switch (this.kind) {
            case 0:
                DatePickerBottomSheetDialog.k(this.binding, view);
                return;
            default:
                DatePickerBottomSheetDialog.c(this.binding, view);
                return;
        }
    }
}
