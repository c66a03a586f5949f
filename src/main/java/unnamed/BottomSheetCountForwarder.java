/*
 * Forwards bottom-sheet count callbacks, together with the sheet given at construction, to one of
 * two static handlers chosen by kind.
 */
package unnamed;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.helper.SearchResultListHelper;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;

public final class BottomSheetCountForwarder implements BottomSheetCountListener {
    public final int kind;
    public final CustomBottomSheet sheet;

    public BottomSheetCountForwarder(CustomBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override // dorvovia.app1111.InterViewCallback.BottomSheetCountListener
    public final void BottomSheetCountListener(boolean z, int i, int i2) {
        int kind = this.kind;
        CustomBottomSheet customBottomSheet = this.sheet;
        // Kind 0 goes to NoticeCompanyFragment; every other value, such as 1, goes to
        // SearchResultListHelper, with the three listener arguments passed on unchanged and in
        // order.
        switch (kind) {
            case 0:
                NoticeCompanyFragment.onBottomSheetCountChanged(customBottomSheet, z, i, i2);
                return;
            default:
                SearchResultListHelper.onBottomSheetCountChanged(customBottomSheet, z, i, i2);
                return;
        }
    }
}
