/*
 * Routes clicks on an EditSelfImprovementFragment screen to one of five handlers covering the
 * start and end dates, going back, adding an attachment and saving.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

public final class EditSelfImprovementClickListener implements View.OnClickListener {
    public final int variant;
    public final EditSelfImprovementFragment fragment;

    public EditSelfImprovementClickListener(EditSelfImprovementFragment editSelfImprovementFragment, int variant) {
        this.variant = variant;
        this.fragment = editSelfImprovementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 is the end date and the default branch is the start date, so any unrecognized
        // code, not only 4, reaches onStartDateClicked. The clicked view is forwarded unchanged.
        switch (this.variant) {
            case 0:
                EditSelfImprovementFragment.onEndDateClicked(this.fragment, view);
                break;
            case 1:
                EditSelfImprovementFragment.onBackClicked(this.fragment, view);
                break;
            case 2:
                EditSelfImprovementFragment.onAddAttachmentClicked(this.fragment, view);
                break;
            case 3:
                EditSelfImprovementFragment.onSaveClicked(this.fragment, view);
                break;
            default:
                EditSelfImprovementFragment.onStartDateClicked(this.fragment, view);
                break;
        }
    }
}
