/*
 * Zero-argument callback that forwards to one of three DeclarationDialog button handlers and
 * returns that handler's result.
 */
package unnamed;

import dorvovia.app1111.UtilsView.dialog.DeclarationDialog;

import kotlin.jvm.functions.Function0;

public final class DeclarationDialogLambda implements Function0 {

    // Selects which dialog handler invoke() calls.
    public final int id;
    public final DeclarationDialog dialog;

    public DeclarationDialogLambda(DeclarationDialog declarationDialog, int i) {
        this.id = i;
        this.dialog = declarationDialog;
    }

    @Override
    public final Object invoke() {
        // Id 0 agrees, 1 disagrees, and any other value, negatives included, closes the dialog.
        switch (id) {
            case 0:
                return DeclarationDialog.onAgreeClick(dialog);
            case 1:
                return DeclarationDialog.onDisagreeClick(dialog);
            default:
                return DeclarationDialog.onCloseClick(dialog);
        }
    }
}
