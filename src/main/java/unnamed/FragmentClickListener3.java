/*
 * Routes clicks for an AIImportImageResumeFragment to one of four static handlers, chosen by the
 * kind fixed at construction. Each handler gets the captured fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

public final class FragmentClickListener3 implements View.OnClickListener {
    public final int kind;
    public final AIImportImageResumeFragment fragment;

    public FragmentClickListener3(AIImportImageResumeFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AIImportImageResumeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AIImportImageResumeFragment.onConfirmImportClick(fragment, view);
                return;
            case 1:
                AIImportImageResumeFragment.onActionButtonClick(fragment, view);
                return;
            case 2:
                AIImportImageResumeFragment.onBackButtonClick(fragment, view);
                return;
            // Kind 3 and any value other than 0, 1 or 2 land here, so an unexpected kind calls
            // onTutorialClick instead of being ignored.
            default:
                AIImportImageResumeFragment.onTutorialClick(fragment, view);
                return;
        }
    }
}
