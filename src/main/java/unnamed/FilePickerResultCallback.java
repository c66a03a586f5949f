/*
 * Receives the result delivered by an activity result launcher and hands it, with the captured
 * picker, to the image handler in mode 0 or the PDF handler in any other mode. The result is cast
 * to Uri without a check, so the launcher this is registered with must deliver a Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyFilePicker;

public final class FilePickerResultCallback implements ActivityResultCallback {
    public final int mode;
    public final ForeignersVerifyFilePicker picker;

    public FilePickerResultCallback(ForeignersVerifyFilePicker foreignersVerifyFilePicker, int i) {
        this.mode = i;
        this.picker = foreignersVerifyFilePicker;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                ForeignersVerifyFilePicker.onImageResult(this.picker, (Uri) obj);
                return;
            default:
                ForeignersVerifyFilePicker.onPdfResult(this.picker, (Uri) obj);
                return;
        }
    }
}
