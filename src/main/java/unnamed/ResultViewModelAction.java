/*
 * Wraps a ResumeCheckResultViewModel in a no-argument supplier that builds one of two skill maps
 * on demand, as selected by kind.
 */
package unnamed;

import dorvovia.app1111.view.Application.ResumeCheckResultViewModel;

import kotlin.jvm.functions.Function0;

public final class ResultViewModelAction implements Function0 {
    public final ResumeCheckResultViewModel viewModel;
    public final int kind;

    public ResultViewModelAction(ResumeCheckResultViewModel resumeCheckResultViewModel, int i) {
        this.kind = i;
        this.viewModel = resumeCheckResultViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls createCompSkillMap, and any other kind calls createWorkSkillMap; nothing is
        // built until invoke runs.
        switch (this.kind) {
            case 0:
                return ResumeCheckResultViewModel.createCompSkillMap(this.viewModel);
            default:
                return ResumeCheckResultViewModel.createWorkSkillMap(this.viewModel);
        }
    }
}
