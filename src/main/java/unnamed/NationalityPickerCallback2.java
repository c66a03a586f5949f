/*
 * Adapts one-argument callbacks for the nationality picker dialog. Kind chooses between a text
 * handler and two item handlers, and each receives the stored dialog plus the invoke argument cast
 * to the type it expects.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityItem;

import kotlin.jvm.functions.Function1;

public final class NationalityPickerCallback2 implements Function1 {
    // Selects which dialog callback runs; case 0 takes a String, the others an item.
    public final int kind;
    public final NationalityPickerBottomSheetDialog dialog;

    /**
     * Callers must pair the kind with the argument type they will later pass to invoke; nothing
     * checks this at construction.
     */
    public NationalityPickerCallback2(NationalityPickerBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object input) {
        // The cast happens inside each case, so kind 0 called with a NationalityItem, or kind 1
        // called with a String, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NationalityPickerBottomSheetDialog.onTextCallback(this.dialog, (String) input);
            case 1:
                return NationalityPickerBottomSheetDialog.onFirstItemCallback(this.dialog, (NationalityItem) input);
            // Kind 2, and any kind other than 0 or 1, routes items to onSecondItemCallback.
            default:
                return NationalityPickerBottomSheetDialog.onSecondItemCallback(this.dialog, (NationalityItem) input);
        }
    }
}
