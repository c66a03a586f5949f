/*
 * Sends activity results and swipe-to-refresh events to static methods on a ResumeMainFragment.
 * For a result, kind picks the method, and the result object is cast to the type that method
 * takes. onRefresh ignores kind and always calls initViewListeners.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorvovia.app1111.view.newResume.ResumeMainFragment;

import java.util.Map;

public final class ResumeMainFragmentCallback
implements ActivityResultCallback,
SwipeRefreshLayout.OnRefreshListener {
    public final ResumeMainFragment fragment;
    public final int kind;

    public ResumeMainFragmentCallback(ResumeMainFragment resumeMainFragment, int n) {
        this.kind = n;
        this.fragment = resumeMainFragment;
    }

    @Override
    public void onActivityResult(Object object) {
        // Kind 0 expects a Uri, kind 2 an ActivityResult and kind 3 a Map. A result of another
        // type throws ClassCastException in the cast.
        switch (this.kind) {
            case 0: {
                ResumeMainFragment.contractsChooserPhotoResult(this.fragment, (Uri)object);
                return;
            }
            case 2: {
                ResumeMainFragment.onOpenCameraResult(this.fragment, (ActivityResult)object);
                return;
            }
            case 3: {
                ResumeMainFragment.onPermissionsResult(this.fragment, (Map)object);
                return;
            }
        }
        // The default branch, taken by kind 1 and by any value other than 0, 2 and 3. It treats
        // the result as an ActivityResult, so a Uri or Map here would fail the cast.
        ResumeMainFragment.onCropImageResult(this.fragment, (ActivityResult)object);
    }

    @Override
    public void onRefresh() {
        ResumeMainFragment.initViewListeners(this.fragment);
    }
}
