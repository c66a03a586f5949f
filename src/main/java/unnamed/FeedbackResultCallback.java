/*
 * Receives activity results for a feedback screen and routes them by selector to static fragment
 * handlers. Selectors 0 and 1 expect a Boolean permission result; any other value expects a Uri
 * for a selected ID photo. The result is cast to the type its branch needs.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.Others.FeedbackFragment;

public final class FeedbackResultCallback implements ActivityResultCallback {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackResultCallback(FeedbackFragment feedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        FeedbackFragment feedbackFragment = this.fragment;
        switch (kind) {
            case 0:
                // A non-Boolean result throws ClassCastException here, while null passes the cast
                // and reaches the handler as null.
                FeedbackFragment.onResultPermissionResult(feedbackFragment, (Boolean) result);
                return;
            case 1:
                FeedbackFragment.onIdPhotoPermissionResult(feedbackFragment, (Boolean) result);
                return;
            default:
                // Also takes out-of-range selectors, so any selector other than 0 or 1 treats the
                // result as a Uri.
                FeedbackFragment.onIdPhotoSelected(feedbackFragment, (Uri) result);
                return;
        }
    }
}
