/*
 * Activity-result callback that forwards the result to a static method of the bottom-sheet dialog
 * it stores, with kind deciding both the method and the result type expected.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog;

public final class ActivityResultDispatch implements ActivityResultCallback {
    public final int kind;
    public final AddResumeBottomSheetDialog dialog;

    /**
     * The sourceId argument is stored as kind.
     */
    public ActivityResultDispatch(AddResumeBottomSheetDialog addResumeBottomSheetDialog, int sourceId) {
        this.kind = sourceId;
        this.dialog = addResumeBottomSheetDialog;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 expects an ActivityResult and any other kind expects a Boolean; a result of the
        // other type fails the cast.
        switch (kind) {
            case 0:
                AddResumeBottomSheetDialog.o(dialog, (ActivityResult) result);
                break;
            default:
                AddResumeBottomSheetDialog.h(dialog, (Boolean) result);
                break;
        }
    }
}
