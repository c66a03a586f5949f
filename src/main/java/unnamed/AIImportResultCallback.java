/*
 * Receives activity results for an AIImportImageResumeFragment and hands each to one of three
 * handlers by selector. Each selector expects a different result type, so the callback must be
 * registered with a contract that produces that type.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import java.util.List;
import java.util.Map;

public final class AIImportResultCallback implements ActivityResultCallback {
    public final int selector;
    public final AIImportImageResumeFragment fragment;

    public AIImportResultCallback(AIImportImageResumeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        // Selector 0 expects a permission Map, 1 a List of picked items, and anything else an
        // ActivityResult.
        switch (this.selector) {
            case 0:
                AIImportImageResumeFragment.onCameraPermissionResult(this.fragment, (Map) p0);
                break;
            case 1:
                AIImportImageResumeFragment.onPhotosPicked(this.fragment, (List) p0);
                break;
            default:
                AIImportImageResumeFragment.onFallbackPickResult(this.fragment, (ActivityResult) p0);
                break;
        }
    }
}
