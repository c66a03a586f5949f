/*
 * Routes a click to one of four CapturePhotoFragment static handlers, passing the stored fragment
 * and the clicked view, with kind fixed at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;

public final class CapturePhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final CapturePhotoFragment fragment;

    public CapturePhotoClickListener(CapturePhotoFragment capturePhotoFragment, int i) {
        this.kind = i;
        this.fragment = capturePhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CapturePhotoFragment capturePhotoFragment = this.fragment;
        // Kinds 0, 1 and 2 each have their own handler; 3 and any other value end in
        // onCompleteClick, so an out-of-range kind acts as the complete action.
        switch (i) {
            case 0:
                CapturePhotoFragment.openAppSettings(capturePhotoFragment, view);
                break;
            case 1:
                CapturePhotoFragment.onBackButtonClick(capturePhotoFragment, view);
                break;
            case 2:
                CapturePhotoFragment.onCaptureClick(capturePhotoFragment, view);
                break;
            default:
                CapturePhotoFragment.onCompleteClick(capturePhotoFragment, view);
                break;
        }
    }
}
