/*
 * Click listener that forwards the clicked view to one of two ResumePreviewFragment handlers,
 * chosen by id.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumePreviewFragment;

public final class ResumePreviewClickListener implements View.OnClickListener {

    // Selects which fragment handler onClick() calls.
    public final int id;
    public final ResumePreviewFragment fragment;

    public ResumePreviewClickListener(ResumePreviewFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 goes back; every other value, negatives included, triggers printing.
        if (id != 0) {
            ResumePreviewFragment.onPrintClick(fragment, view);
        } else {
            ResumePreviewFragment.onBackClick(fragment, view);
        }
    }
}
