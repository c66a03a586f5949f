/*
 * Dispatches clicks on tutorial controls to static TutorialFragment handlers, with one listener
 * per control and all of them sharing the same fragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.TutorialFragment;

public final class TutorialClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int caseId;
    /**
     * The fragment every case passes as the first argument, alongside the clicked view.
     */
    public final TutorialFragment fragment;

    public TutorialClickListener(TutorialFragment tutorialFragment, int i) {
        this.caseId = i;
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialFragment tutorialFragment = this.fragment;
        // Values 0 to 3 select next-section, skip, previous-page and next-page in that order. Any
        // other value runs onOkClick, so an unexpected case number ends up there instead of being
        // ignored.
        switch (this.caseId) {
            case 0:
                TutorialFragment.onNextSectionClick(tutorialFragment, view);
                return;
            case 1:
                TutorialFragment.onSkipClick(tutorialFragment, view);
                return;
            case 2:
                TutorialFragment.onPrevPageClick(tutorialFragment, view);
                return;
            case 3:
                TutorialFragment.onNextPageClick(tutorialFragment, view);
                return;
            default:
                TutorialFragment.onOkClick(tutorialFragment, view);
                return;
        }
    }
}
