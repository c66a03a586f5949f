/*
 * Receives both fragment results and activity results for the self-improvement editor and routes
 * each to a static handler on the captured fragment. The id is shared by both interfaces but read
 * differently by each. For example, id 0 means a photo pick for an activity result but an edit
 * result for a fragment result.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

public final class EditSelfImprovementResultListener implements ActivityResultCallback, FragmentResultListener {
    // Selects which fragment handler the result is forwarded to.
    public final int caseId;
    /**
     * Held for the listener's lifetime and passed to every handler call.
     */
    public final EditSelfImprovementFragment fragment;

    public EditSelfImprovementResultListener(EditSelfImprovementFragment editSelfImprovementFragment, int i) {
        this.caseId = i;
        this.fragment = editSelfImprovementFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.caseId;
        EditSelfImprovementFragment editSelfImprovementFragment = this.fragment;
        // Only id 2 routes to onSelectionResult; ids 0, 1 and others reach onEditResult.
        switch (i) {
            case 2:
                EditSelfImprovementFragment.onSelectionResult(editSelfImprovementFragment, str, bundle);
                return;
            default:
                EditSelfImprovementFragment.onEditResult(editSelfImprovementFragment, str, bundle);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.caseId;
        EditSelfImprovementFragment editSelfImprovementFragment = this.fragment;
        // Unchecked cast: a non-Uri result throws ClassCastException, while null is passed on to
        // the handler.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                EditSelfImprovementFragment.onPhotoPicked(editSelfImprovementFragment, uri);
                return;
            // Every id except 0 treats the result as a picked document.
            default:
                EditSelfImprovementFragment.onDocumentPicked(editSelfImprovementFragment, uri);
                return;
        }
    }
}
