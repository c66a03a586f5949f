/*
 * One-argument callback for RecruitConditionFragment. Kind 0 treats the argument as a String and
 * updates the search count; any other kind treats it as an Integer and updates the job count.
 */
package dorvovia.app1111.view.newResume;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecruitConditionCallbackDispatcher implements Function1 {
    public final int kind;
    public final RecruitConditionFragment fragment;

    public RecruitConditionCallbackDispatcher(RecruitConditionFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast inside each branch, so passing the wrong type for the chosen kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                CallApiEducationAndConditionKt.updateSearchCount(this.fragment, (String)value);
                return Unit.INSTANCE;
            default:
                this.fragment.setJobCountTextView((Integer)value);
                return Unit.INSTANCE;
        }
    }
}
