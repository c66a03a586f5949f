/*
 * Holds a ResumeCheckExitConfirmDialog and exposes either its content rendering or its whole
 * dialog rendering as a composable function of a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckExitConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class ExitConfirmComposable implements Function2 {

    public final ResumeCheckExitConfirmDialog dialog;
    public final int kind;

    public ExitConfirmComposable(ResumeCheckExitConfirmDialog resumeCheckExitConfirmDialog, int i) {
        this.kind = i;
        this.dialog = resumeCheckExitConfirmDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the kind is checked. Kind 0 renders content, and every
        // other kind renders the dialog.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ResumeCheckExitConfirmDialog.renderContent(this.dialog, composer, intValue);
            default:
                return ResumeCheckExitConfirmDialog.renderDialog(this.dialog, composer, intValue);
        }
    }
}
