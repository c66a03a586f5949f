/*
 * Gives a SimpleModalDialog one click-listener class for its close, confirm and cancel handlers.
 * kind picks which static handler gets the dialog and the clicked view, and any value other than 0
 * or 1 is treated as cancel.
 */
package unnamed;

import android.view.View;

import com.jaldelin.base.SimpleModalDialog;

public final class SimpleModalDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SimpleModalDialog dialog;

    public SimpleModalDialogClickListener(SimpleModalDialog dialog2, int i) {
        this.kind = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SimpleModalDialog dialog2 = this.dialog;
        switch (i) {
            case 0:
                SimpleModalDialog.onCloseClick(dialog2, view);
                return;
            case 1:
                SimpleModalDialog.onConfirmClick(dialog2, view);
                return;
            default:
                SimpleModalDialog.onCancelClick(dialog2, view);
                return;
        }
    }
}
