/*
 * Runs one of three static actions against a stored ResumeMainFragment when used as a Runnable.
 * kind 0 calls h0 and 1 calls Z. Any other value calls a on
 * ResumeMainFragment$showVoiceResumeOverLimitMessage$1, still passing the fragment.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment$showVoiceResumeOverLimitMessage$1;

public final class MainFragmentTask implements Runnable {
    public final ResumeMainFragment fragment;

    public final int kind;


    public MainFragmentTask(ResumeMainFragment resumeMainFragment, int kind) {
        this.kind = kind;
        this.fragment = resumeMainFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0 -> ResumeMainFragment.h0(fragment);
            case 1 -> ResumeMainFragment.Z(fragment);
            default -> ResumeMainFragment$showVoiceResumeOverLimitMessage$1.a(fragment);
        }
    }
}
