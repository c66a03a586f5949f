/*
 * Runs a deferred step that applies a stored ResultHttpData to a resume-related fragment. The
 * kind, fixed at construction, picks the template list, the predicted job category or the
 * work-experience data. invoke returns whatever the chosen handler returns.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.AutobiographyTemplateResponseV5;

import dorvovia.app1111.JobBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeTaskDispatcher implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final JobBaseFragment fragment;

    public ResumeTaskDispatcher(ResultHttpData data, JobBaseFragment fragment, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
    }

    /**
     * Builds the work-experience case directly: kind is fixed at 2, so invoke reaches the default
     * branch.
     */
    public ResumeTaskDispatcher(ResumeExperienceFragment fragment, ResultHttpData data) {
        this.kind = 2;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the work-experience branch. The fragment must be of the
        // type the branch casts to, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                Object rtnData = this.data.getRtnData();
                List<String> templates = rtnData instanceof AutobiographyTemplateResponseV5 ? ((AutobiographyTemplateResponseV5) rtnData).getResult() : null;
                ((AutobiographyTemplateFragment)this.fragment).addTemplate(templates != null ? templates : new ArrayList<>());
                return Unit.INSTANCE;
            }
            case 1:
                CallApiPredictJobCategoryKt.applyPredictedJobCategories(this.data, (RecruitConditionFragment)this.fragment);
                return Unit.INSTANCE;
            default:
                ApplyFetchWorkExperienceResultKt.applyWorkExperienceData((ResumeExperienceFragment)this.fragment, this.data);
                return Unit.INSTANCE;
        }
    }
}
