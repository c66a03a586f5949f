/*
 * Lets one AddResumeBottomSheetDialog expose two actions as Kotlin Function0 values. The kind
 * chosen at construction picks the primary or secondary action, and that action's return value is
 * passed back unchanged.
 */
package unnamed;

import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog;

import kotlin.jvm.functions.Function0;

// No-argument callbacks on an AddResumeBottomSheetDialog, selected by kind.
public final class AddResumeDialogSupplier implements Function0 {
    public final int $kind;
    public final AddResumeBottomSheetDialog dialog;

    public AddResumeDialogSupplier(AddResumeBottomSheetDialog addResumeBottomSheetDialog, int i) {
        this.$kind = i;
        this.dialog = addResumeBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 runs the primary action; every other value runs the secondary one.
        switch (this.$kind) {
            case 0:
                return AddResumeBottomSheetDialog.onPrimaryAction(this.dialog);
            default:
                return AddResumeBottomSheetDialog.onSecondaryAction(this.dialog);
        }
    }
}
