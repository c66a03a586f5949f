/*
 * Click listener shared by two buttons of HomeNoticeEditBottomSheetDialog. The kind picks the
 * dialog's static handler, which receives the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.homeNotice.HomeNoticeEditBottomSheetDialog;

public final class HomeNoticeEditClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeNoticeEditBottomSheetDialog parent;

    public HomeNoticeEditClickListener(HomeNoticeEditBottomSheetDialog parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HomeNoticeEditBottomSheetDialog homeNoticeEditBottomSheetDialog = this.parent;
        // Kind 0 routes to onCancelClick. Any other kind, not just 1, routes to onSaveClick, so an
        // unexpected kind ends up as a save click.
        switch (i) {
            case 0:
                HomeNoticeEditBottomSheetDialog.onCancelClick(homeNoticeEditBottomSheetDialog, view);
                return;
            default:
                HomeNoticeEditBottomSheetDialog.onSaveClick(homeNoticeEditBottomSheetDialog, view);
                return;
        }
    }
}
