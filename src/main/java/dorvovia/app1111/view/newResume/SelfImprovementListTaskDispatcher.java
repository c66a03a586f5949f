/*
 * Runs a deferred step that applies a stored result to SelfImprovementListFragment. Kind 0 handles
 * a delete result, and any other kind handles the fetched list.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;

public final class SelfImprovementListTaskDispatcher implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final SelfImprovementListFragment fragment;

    public SelfImprovementListTaskDispatcher(ResultHttpData data, SelfImprovementListFragment fragment, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        SelfImprovementListFragment target = this.fragment;
        ResultHttpData result = this.data;
        // Any kind other than 0 takes the fetch branch, so a wrong kind runs the fetch handler on
        // a delete result and does not fail.
        switch (currentKind) {
            case 0:
                return SelfImprovementListFragment$callApiDeleteSelfImprovement$1.handleDeleteResult(result, target);
            default:
                return SelfImprovementListFragment$callApiGetSelfImprovements$1.handleGetResult(result, target);
        }
    }
}
