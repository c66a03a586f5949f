/*
 * Runs one of three work-experience failure handlers chosen by kind alone. No fragment or result
 * is stored, so each handler takes no arguments.
 */
package dorvovia.app1111.view.newResume;

import kotlin.jvm.functions.Function0;

public final class ExperienceTaskDispatcher implements Function0 {
    public final int kind;

    public ExperienceTaskDispatcher(int kind) {
        
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the edit failure and 1 the fetch failure; any other value is the
        // total-experience update failure.
        switch (this.kind) {
            case 0:
                return EditWorkExperienceResultHandlerKt.failEditWorkExperience();
            case 1:
                return ApplyFetchWorkExperienceResultKt.failFetchWorkExperience();
            default:
                throw new IllegalStateException("更新總工作年資失敗");
        }
    }
}
