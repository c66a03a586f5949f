/*
 * Turns a fragment-result callback of request key and Bundle into a call on ResumeDetailFragment,
 * choosing by mode between the condition-data, bonus-item and resume-data handlers, and returns
 * the handler's result.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.view.newResume.ResumeDetailFragment;

import kotlin.jvm.functions.Function2;

public final class ResumeDetailLambda implements Function2 {
    public final int mode;

    public final ResumeDetailFragment fragment;

    public ResumeDetailLambda(ResumeDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;
        // Modes 0 and 1 each have their own handler; 2 and every other value reach
        // onResumeDataResult.
        switch (this.mode) {
            case 0: return ResumeDetailFragment.onConditionDataResult(this.fragment, requestKey, bundle);
            case 1: return ResumeDetailFragment.onAddBonusItemResult(this.fragment, requestKey, bundle);
            default: return ResumeDetailFragment.onResumeDataResult(this.fragment, requestKey, bundle);
        }
    }
}
