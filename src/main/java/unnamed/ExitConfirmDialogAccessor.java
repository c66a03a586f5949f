/*
 * Wraps a ResumeCheckExitConfirmDialog so either of two static methods can be handed around as a
 * Function0. kind 0 selects c and any other kind selects d; the return value passes straight
 * through.
 */
package unnamed;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckExitConfirmDialog;

import kotlin.jvm.functions.Function0;

public final class ExitConfirmDialogAccessor implements Function0 {
    public final ResumeCheckExitConfirmDialog dialog;

    public final int kind;


    public ExitConfirmDialogAccessor(ResumeCheckExitConfirmDialog resumeCheckExitConfirmDialog, int kind) {
        this.kind = kind;
        this.dialog = resumeCheckExitConfirmDialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> ResumeCheckExitConfirmDialog.c(dialog);
            default -> ResumeCheckExitConfirmDialog.d(dialog);
        };
    }
}
