/*
 * Produces, as a Function0, either the selected-item move callback or the selected-item touch
 * helper of a HomeNoticeEditBottomSheetDialog, chosen by the selector. Each invoke calls the
 * static factory again, and nothing is cached here.
 */
package unnamed;

import dorvovia.app1111.view.home.homeNotice.HomeNoticeEditBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class HomeNoticeDialogSupplier implements Function0 {
    public final int selector;
    public final HomeNoticeEditBottomSheetDialog dialog;

    public HomeNoticeDialogSupplier(HomeNoticeEditBottomSheetDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return HomeNoticeEditBottomSheetDialog.createSelectedItemMoveCallback(this.dialog);
            default:
                return HomeNoticeEditBottomSheetDialog.createSelectedItemTouchHelper(this.dialog);
        }
    }
}
