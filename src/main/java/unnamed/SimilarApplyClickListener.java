/*
 * One listener class for four buttons on the similar-apply fragment, told apart by kind: 0 for the
 * main job detail, 1 for select-all, 2 for next step and anything else for back. Each branch
 * passes the fragment and the clicked view to the fragment's static handler and returns nothing.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.SimilarApplyFragment;

public final class SimilarApplyClickListener implements View.OnClickListener {
    public final int kind;
    public final SimilarApplyFragment fragment;

    public SimilarApplyClickListener(SimilarApplyFragment similarApplyFragment, int i) {
        this.kind = i;
        this.fragment = similarApplyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SimilarApplyFragment.onMainJobDetailClick(this.fragment, view);
                return;
            case 1:
                SimilarApplyFragment.onSelectAllClick(this.fragment, view);
                return;
            case 2:
                SimilarApplyFragment.onNextStepClick(this.fragment, view);
                return;
            default:
                SimilarApplyFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
