/*
 * Defers applying an HTTP result to an ApplicationBoxFragment, capturing the result, the fragment
 * and a boolean flag. caseId 0 sends them to the no-quiz handler and any other value to the quiz
 * handler.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.Application.ApplicationBoxFragment;

import kotlin.jvm.functions.Function0;

public final class ApplicationBoxSupplier implements Function0 {
    public final int caseId;
    public final ResultHttpData result;
    public final ApplicationBoxFragment fragment;
    public final boolean flag;

    public ApplicationBoxSupplier(ResultHttpData resultHttpData, ApplicationBoxFragment applicationBoxFragment, boolean flag, int caseId) {
        this.caseId = caseId;
        this.result = resultHttpData;
        this.fragment = applicationBoxFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // All three captured values reach either handler in the same order, so only caseId decides
        // which path the result takes. For example, caseId 1 applies it through
        // applyQuizApiResult.
        switch (this.caseId) {
            case 0:
                return ApplicationBoxFragment.applyNoQuizApiResult(this.result, this.fragment, this.flag);
            default:
                return ApplicationBoxFragment.applyQuizApiResult(this.result, this.fragment, this.flag);
        }
    }
}
