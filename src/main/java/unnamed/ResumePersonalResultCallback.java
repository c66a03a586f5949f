/*
 * Receives activity results for a resume personal-data fragment and hands each one to the matching
 * handler: chosen photo, crop result, camera permission, camera result, or work-area permission.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.newResume.ResumePersonalFragment;

import java.util.Map;

public final class ResumePersonalResultCallback implements ActivityResultCallback {
    // Selects which result handler of the fragment is called.
    public final int kind;
    public final ResumePersonalFragment fragment;

    public ResumePersonalResultCallback(ResumePersonalFragment resumePersonalFragment, int i) {
        this.kind = i;
        this.fragment = resumePersonalFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ResumePersonalFragment resumePersonalFragment = this.fragment;
        // Each kind expects a different result type: a Uri for 0, an ActivityResult for 1 and 3,
        // and a Map for 2 and for every other kind. A callback must be registered with a contract
        // whose result type matches its kind, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ResumePersonalFragment.handleChosenPhoto(resumePersonalFragment, (Uri) obj);
                return;
            case 1:
                ResumePersonalFragment.handleCropActivityResult(resumePersonalFragment, (ActivityResult) obj);
                return;
            case 2:
                ResumePersonalFragment.handleCameraPermissionResult(resumePersonalFragment, (Map) obj);
                return;
            case 3:
                ResumePersonalFragment.handleCameraResult(resumePersonalFragment, (ActivityResult) obj);
                return;
            default:
                ResumePersonalFragment.handleWorkAreaPermission(resumePersonalFragment, (Map) obj);
                return;
        }
    }
}
