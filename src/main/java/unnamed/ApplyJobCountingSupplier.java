/*
 * Exposes four static operations on an IMApplyJobCountingBottomSheetDialog as no-argument
 * suppliers, one per kind. Each operation receives the held dialog.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMApplyJobCountingBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class ApplyJobCountingSupplier implements Function0 {

    public final int kind;

    public final IMApplyJobCountingBottomSheetDialog dialog;

    public ApplyJobCountingSupplier(IMApplyJobCountingBottomSheetDialog iMApplyJobCountingBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = iMApplyJobCountingBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls readTargetTime and kinds 1 and 2 reach the two dismiss calls. Kind 3 and
        // any higher value fall through to watchHistoryAndDismiss.
        switch (this.kind) {
            case 0:
                return IMApplyJobCountingBottomSheetDialog.readTargetTime(dialog);
            case 1:
                return IMApplyJobCountingBottomSheetDialog.dismissDialog(dialog);
            case 2:
                return IMApplyJobCountingBottomSheetDialog.cancelAndDismiss(dialog);
            default:
                return IMApplyJobCountingBottomSheetDialog.watchHistoryAndDismiss(dialog);
        }
    }
}
