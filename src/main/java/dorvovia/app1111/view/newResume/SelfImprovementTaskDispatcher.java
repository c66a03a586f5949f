/*
 * Runs a deferred step for EditSelfImprovementFragment using a stored result. Kind 0 handles the
 * result of an edit, and any other kind binds basic resume info from the result.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;

public final class SelfImprovementTaskDispatcher implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final EditSelfImprovementFragment fragment;

    public SelfImprovementTaskDispatcher(ResultHttpData data, EditSelfImprovementFragment fragment, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same stored data and fragment, so only kind chooses which handler
        // runs.
        switch (this.kind) {
            case 0:
                return EditSelfImprovementFragment$callApiEditSelfImprovement$1$1$1.onEditSelfImprovementResult(this.data, this.fragment);
            default:
                return EditSelfImprovementFragment$loadAndBindResumeBasicInfo$1.bindBasicInfoResult(this.data, this.fragment);
        }
    }
}
