/*
 * Forwards single-argument events from a simplified-resume registration screen to
 * CreateSimplifiedResumeFragment handlers for name entry, major change, step list readiness,
 * related keyword clicks and location selection.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateSimplifiedResumeHandler implements Function1 {
    public final int variant;
    public final CreateSimplifiedResumeFragment fragment;

    public CreateSimplifiedResumeHandler(CreateSimplifiedResumeFragment createSimplifiedResumeFragment, int variant) {
        this.variant = variant;
        this.fragment = createSimplifiedResumeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // String arguments are expected for variants 0, 1 and 3, a List for 2, and a
        // BaseOptionType for every other value. The argument is cast before the call, so a
        // mismatched type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return CreateSimplifiedResumeFragment.onRegisterNameEntered(this.fragment, (String) obj);
            case 1:
                return CreateSimplifiedResumeFragment.onMajorNameChanged(this.fragment, (String) obj);
            case 2:
                return CreateSimplifiedResumeFragment.onResumeMainStepsReady(this.fragment, (List) obj);
            case 3:
                return CreateSimplifiedResumeFragment.onRelatedKeywordClick(this.fragment, (String) obj);
            default:
                return CreateSimplifiedResumeFragment.onLocationAreaSelected(this.fragment, (BaseOptionType) obj);
        }
    }
}
