/*
 * Binds a ModalDialog to one of five static ModalDialog methods and runs that method on each
 * invoke, returning its result. Selectors 0 and 1 reach the cancel and confirm click handlers and
 * 2 and 3 the read methods. Selector 4 and any other unmatched value go to readConfirmType.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.modal.ModalDialog;

import kotlin.jvm.functions.Function0;

public final class ModalDialogActionSupplier implements Function0 {
    public final int selector;
    public final ModalDialog dialog;

    public ModalDialogActionSupplier(ModalDialog modalDialog, int n) {
        this.selector = n;
        this.dialog = modalDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return ModalDialog.onCancelClicked(this.dialog);
            }

            case 1: {
                return ModalDialog.onConfirmClicked(this.dialog);
            }

            case 2: {
                return ModalDialog.readAppMode(this.dialog);
            }

            case 3: {
                return ModalDialog.readCancelType(this.dialog);
            }
        }
        return ModalDialog.readConfirmType(this.dialog);
    }
}
