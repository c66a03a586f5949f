/*
 * Click listener for the two buttons of AbortOperationBottomSheetDialog. The kind picks the static
 * handler that receives the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.dialog.AbortOperationBottomSheetDialog;

public final class AbortOperationClickListener implements View.OnClickListener {
    public final int kind;
    public final AbortOperationBottomSheetDialog parent;

    public AbortOperationClickListener(AbortOperationBottomSheetDialog parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AbortOperationBottomSheetDialog abortOperationBottomSheetDialog = this.parent;
        // Kind 0 routes to onAbortClick. Every other value routes to onCancelClick, so an
        // unexpected kind falls back to the cancel handler.
        switch (i) {
            case 0:
                AbortOperationBottomSheetDialog.onAbortClick(abortOperationBottomSheetDialog, view);
                return;
            default:
                AbortOperationBottomSheetDialog.onCancelClick(abortOperationBottomSheetDialog, view);
                return;
        }
    }
}
