/*
 * Gives one NationalityPickerBottomSheetDialog three no-argument callbacks, for dismiss, confirm
 * and reset, by storing the dialog with a kind and dispatching on kind in invoke.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerBottomSheetDialog;

import kotlin.jvm.functions.Function0;

/**
 * Function0 callbacks forwarding to static NationalityPickerBottomSheetDialog
 * methods, chosen by kind. The dialog is the only captured value.
 */
public final class NationalityPickerCallback implements Function0 {
    public final int kind;
    public final NationalityPickerBottomSheetDialog dialog;

    public NationalityPickerCallback(NationalityPickerBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Kind 0 dismisses and 1 confirms. Any other value, negative included, resets, and the
        // chosen method's result is returned unchanged.
        switch (kind) {
            case 0: return NationalityPickerBottomSheetDialog.handleDismiss(dialog);
            case 1: return NationalityPickerBottomSheetDialog.handleConfirm(dialog);
            default: return NationalityPickerBottomSheetDialog.handleReset(dialog);
        }
    }
}
