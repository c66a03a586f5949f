/*
 * Sends a click to one of twenty-three static ResumeDetailFragment handlers, each given the
 * fragment and the clicked view. An int fixed at construction picks the handler. The handlers
 * cover per-section clicks, per-section sync clicks, renaming, review, preview, adding a bonus,
 * back and the collection.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumeDetailFragment;

public final class ResumeDetailClickListener implements View.OnClickListener {
    public final ResumeDetailFragment fragment;
    /**
     * Explicit cases cover 0 to 21. The value 22 and every value outside that range reach the
     * default branch and onCollectionClick.
     */
    public final int kind;

    public ResumeDetailClickListener(ResumeDetailFragment resumeDetailFragment, int i) {
        this.kind = i;
        this.fragment = resumeDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Section and sync handlers are not grouped by number. The education click is 6 but its
        // sync is 15, and the school experience click is 10 while school sync is 18, so check this
        // table before assigning a kind.
        switch (this.kind) {
            case 0:
                ResumeDetailFragment.onLanguageExperienceClick(this.fragment, view);
                return;
            case 1:
                ResumeDetailFragment.onComputerSkillClick(this.fragment, view);
                return;
            case 2:
                ResumeDetailFragment.onJobConditionClick(this.fragment, view);
                return;
            case 3:
                ResumeDetailFragment.onRecommenderClick(this.fragment, view);
                return;
            case 4:
                ResumeDetailFragment.onBasicInfoClick(this.fragment, view);
                return;
            case 5:
                ResumeDetailFragment.onWorkExperienceClick(this.fragment, view);
                return;
            case 6:
                ResumeDetailFragment.onEducationClick(this.fragment, view);
                return;
            case 7:
                ResumeDetailFragment.onRenameClick(this.fragment, view);
                return;
            // Cases 8, 9 and 15 to 19 are the sync handlers. License has only a sync case here and
            // no plain click.
            case 8:
                ResumeDetailFragment.onLicenseSyncClick(this.fragment, view);
                return;
            case 9:
                ResumeDetailFragment.onRecommenderSyncClick(this.fragment, view);
                return;
            case 10:
                ResumeDetailFragment.onSchoolExperienceClick(this.fragment, view);
                return;
            case 11:
                ResumeDetailFragment.onAddBonusClick(this.fragment, view);
                return;
            case 12:
                ResumeDetailFragment.onResumeReviewClick(this.fragment, view);
                return;
            case 13:
                ResumeDetailFragment.onResumePreviewClick(this.fragment, view);
                return;
            // Back goes through the same dispatch, so it reaches the fragment the same way any
            // section click does.
            case 14:
                ResumeDetailFragment.onBackClick(this.fragment, view);
                return;
            case 15:
                ResumeDetailFragment.onEducationSyncClick(this.fragment, view);
                return;
            case 16:
                ResumeDetailFragment.onWorkExperienceSyncClick(this.fragment, view);
                return;
            case 17:
                ResumeDetailFragment.onSelfImprovementSyncClick(this.fragment, view);
                return;
            case 18:
                ResumeDetailFragment.onSchoolSyncClick(this.fragment, view);
                return;
            case 19:
                ResumeDetailFragment.onSkillSyncClick(this.fragment, view);
                return;
            // Self improvement has a click at 20 and a sync at 17. Autobiography, at 21, has no
            // sync case.
            case 20:
                ResumeDetailFragment.onSelfImprovementClick(this.fragment, view);
                return;
            case 21:
                ResumeDetailFragment.onAutobiographyClick(this.fragment, view);
                return;
            default:
                ResumeDetailFragment.onCollectionClick(this.fragment, view);
                return;
        }
    }
}
