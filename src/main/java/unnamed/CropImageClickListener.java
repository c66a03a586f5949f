/*
 * Sends clicks to one of two static CropImageActivity handlers, passing the captured activity and
 * the clicked view. Kind 0 picks the first handler and any other value picks the second, so
 * different buttons can share this class.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.CropImageActivity;

public final class CropImageClickListener implements View.OnClickListener {
    public final int kind;
    public final CropImageActivity activity;

    public CropImageClickListener(CropImageActivity cropImageActivity, int i) {
        this.kind = i;
        this.activity = cropImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CropImageActivity cropImageActivity = this.activity;
        switch (i) {
            case 0:
                CropImageActivity.p(cropImageActivity, view);
                return;
            default:
                CropImageActivity.l(cropImageActivity, view);
                return;
        }
    }
}
