/*
 * Backs four values of an IMPhoneCallingBottomSheetDialog: each invoke calls the static method
 * chosen by the selector with the dialog and returns its result as a plain Object.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMPhoneCallingBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class IMPhoneCallingDialogSupplier implements Function0 {
    public final int selector;
    public final IMPhoneCallingBottomSheetDialog dialog;

    public IMPhoneCallingDialogSupplier(IMPhoneCallingBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return IMPhoneCallingBottomSheetDialog.lazyCallerName(this.dialog);
            case 1:
                return IMPhoneCallingBottomSheetDialog.lazyPhoneNumber(this.dialog);
            case 2:
                return IMPhoneCallingBottomSheetDialog.lazyContactName(this.dialog);
            // Selector 3 and any other unmatched value resolve to the call type.
            default:
                return IMPhoneCallingBottomSheetDialog.lazyCallType(this.dialog);
        }
    }
}
