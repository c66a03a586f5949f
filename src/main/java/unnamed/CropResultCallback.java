/*
 * Receives an activity result for CropImageActivity and passes it, cast to the type its handler
 * expects, to one of two static methods.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;

public final class CropResultCallback implements ActivityResultCallback {

    // Selects which activity handler onActivityResult() calls.
    public final int id;
    public final CropImageActivity activity;

    public CropResultCallback(CropImageActivity cropImageActivity, int i) {
        this.id = i;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 0 expects a Uri for CropImageActivity.o; any other id expects a Boolean for
        // CropImageActivity.m.
        if (id != 0) {
            CropImageActivity.m(activity, (Boolean) obj);
        } else {
            CropImageActivity.o(activity, (Uri) obj);
        }
    }
}
