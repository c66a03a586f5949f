/*
 * Sends clicks on the personal-details resume screen to one of eight static handlers of
 * ResumePersonalFragment, each called with the captured fragment and the clicked view. Kinds 0 to
 * 6 select the gender, back, submit, job area, work area, mail and photo handlers in that order.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumePersonalFragment;

public final class ResumePersonalClickListener implements View.OnClickListener {
    public final int kind;
    public final ResumePersonalFragment fragment;

    public ResumePersonalClickListener(ResumePersonalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ResumePersonalFragment.handleGenderSelected(fragment, view);
                break;
            case 1:
                ResumePersonalFragment.handleBackClick(fragment, view);
                break;
            case 2:
                ResumePersonalFragment.handleSubmitClick(fragment, view);
                break;
            case 3:
                ResumePersonalFragment.handleJobAreaClick(fragment, view);
                break;
            case 4:
                ResumePersonalFragment.handleWorkAreaClick(fragment, view);
                break;
            case 5:
                ResumePersonalFragment.handleMailClick(fragment, view);
                break;
            case 6:
                ResumePersonalFragment.handlePhotoClick(fragment, view);
                break;
            // Any kind above 6, and any negative kind, calls the cellphone handler. The numbering
            // of the earlier cases must therefore stay fixed for existing listeners.
            default:
                ResumePersonalFragment.handleCellphoneClick(fragment, view);
                break;
        }
    }
}
