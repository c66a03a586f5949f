/*
 * Runs a deferred step whose two untyped arguments mean different things per kind. Kind 0: first
 * is a RecruitConditionFragment and second a String for recommend keys. Kind 1: first is a
 * Function1 and second a ResumeDetailFragment for the hide-resume result. Any other kind: first is
 * a ResumeDetailFragment and second the new resume name.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumeDetailMixedTaskDispatcher implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final Object first;
    public final Object second;

    public ResumeDetailMixedTaskDispatcher(ResultHttpData data, Object first, Object second, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the resume-name case: kind 2 with the fragment as first and the name as second,
     * matching the default branch.
     */
    public ResumeDetailMixedTaskDispatcher(ResumeDetailFragment fragment, ResultHttpData data, String resumeName) {
        this.kind = 2;
        this.first = fragment;
        this.data = data;
        this.second = resumeName;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object secondArg = this.second;
        ResultHttpData result = this.data;
        Object firstArg = this.first;
        // Argument order differs between branches; kind 1 passes the Function1 before the
        // fragment. Building with the wrong order for a kind fails at the casts.
        switch (currentKind) {
            case 0:
                return RecruitConditionFragment$callApiRecommendKey$1.applyRecommendKeys(result, (RecruitConditionFragment)firstArg, (String)secondArg);
            case 1:
                return ResumeDetailFragment$callApiHideResumeUploaded$1.onHideResumeResult(result, (Function1)firstArg, (ResumeDetailFragment)secondArg);
            default:
                return ResumeDetailFragment$callApiUpdateResumeName$1.showResumeNameUpdated((ResumeDetailFragment)firstArg, result, (String)secondArg);
        }
    }
}
