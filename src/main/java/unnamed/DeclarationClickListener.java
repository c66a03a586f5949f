/*
 * Serves as the click listener for one of four controls on a declaration dialog, keeping the
 * dialog and its binding together so the handler can reach both. onClick forwards them, with the
 * clicked view, to the static handler picked by kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.dialog.DeclarationDialog;
import dorvovia.app1111.databinding.DialogDeclarationBinding;

public final class DeclarationClickListener implements View.OnClickListener {
    /**
     * 0 confirm, 1 cancel, 2 check, and any other value close, so an unexpected code closes the
     * dialog instead of failing.
     */
    public final int kind;
    public final DeclarationDialog dialog;
    public final DialogDeclarationBinding binding;

    public DeclarationClickListener(DeclarationDialog declarationDialog, DialogDeclarationBinding dialogDeclarationBinding, int i) {
        this.kind = i;
        this.dialog = declarationDialog;
        this.binding = dialogDeclarationBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeclarationDialog.onConfirmClick(this.dialog, this.binding, view);
                return;
            case 1:
                DeclarationDialog.onCancelClick(this.dialog, this.binding, view);
                return;
            case 2:
                DeclarationDialog.onCheckClick(this.dialog, this.binding, view);
                return;
            default:
                DeclarationDialog.onCloseClick(this.dialog, this.binding, view);
                return;
        }
    }
}
