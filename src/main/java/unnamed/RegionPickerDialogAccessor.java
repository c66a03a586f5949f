/*
 * Binds a RegionPickerBottomSheetDialog to one of three static methods so the pair can be passed
 * wherever a no-argument Function0 is expected. kind 0 calls k, 1 calls c and every other value
 * calls e, and the result is returned as is.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class RegionPickerDialogAccessor implements Function0 {
    public final RegionPickerBottomSheetDialog dialog;

    public final int kind;


    public RegionPickerDialogAccessor(RegionPickerBottomSheetDialog regionPickerBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = regionPickerBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> RegionPickerBottomSheetDialog.k(dialog);
            case 1 -> RegionPickerBottomSheetDialog.c(dialog);
            // Any kind other than 0 or 1, negatives included, lands here and calls e.
            default -> RegionPickerBottomSheetDialog.e(dialog);
        };
    }
}
