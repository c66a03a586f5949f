/*
 * Routes clicks for one ImageOptionDialog to one of three static handlers chosen by variant: 0 to
 * onCancelClick, 1 to onCameraClick and anything else to onGalleryClick. Each handler receives the
 * dialog along with the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.dialog.ImageOptionDialog;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final ImageOptionDialog dialog;
    public final int variant;

    public ImageOptionClickListener(ImageOptionDialog imageOptionDialog, int i) {
        this.variant = i;
        this.dialog = imageOptionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ImageOptionDialog imageOptionDialog = this.dialog;
        // Because the default catches every value above 1 and below 0, a listener built with
        // variant 2 or 7 behaves the same way, calling onGalleryClick.
        switch (variant) {
            case 0:
                ImageOptionDialog.onCancelClick(imageOptionDialog, view);
                break;
            case 1:
                ImageOptionDialog.onCameraClick(imageOptionDialog, view);
                break;
            default:
                ImageOptionDialog.onGalleryClick(imageOptionDialog, view);
                break;
        }
    }
}
