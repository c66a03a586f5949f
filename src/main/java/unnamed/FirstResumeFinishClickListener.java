/*
 * Sends a click on the first-resume finish screen to one of two static FirstResumeFinishFragment
 * handlers, chosen by the id given at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.FirstResumeFinishFragment;

public final  class FirstResumeFinishClickListener implements View.OnClickListener {
    public final FirstResumeFinishFragment fragment;
    public final int classId;
    public FirstResumeFinishClickListener(FirstResumeFinishFragment firstResumeFinishFragment, int i){
        classId = i;
        fragment = firstResumeFinishFragment;
    }
    @Override
    public final void onClick(View view) {
        // Only 0 goes home; every other id, not just 1, opens the resume.
        switch (classId) {
            case 0:
                FirstResumeFinishFragment.onGoToHomeClick(fragment, view);
                return;
            default:
                FirstResumeFinishFragment.onOpenResumeClick(fragment, view);
                return;
        }
    }
}
