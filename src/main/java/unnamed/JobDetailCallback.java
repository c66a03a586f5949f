/*
 * Carries a JobDetailPageFragment, a position, the job detail data and a follow-up Function0 into
 * a callback that receives a success flag and a String. Variant 0 forwards everything to
 * onApplicationBoxAddResult and any other variant forwards it to onApplicationBoxRemoveResult. The
 * order is fragment, position, data, callback, flag, String. The captured Function0 is never
 * called here; it is only passed along for the target to use.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobDetailData;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JobDetailCallback implements Function2 {
    /**
     * Stored as given, even if null, and handed to the target without being invoked.
     */
    public final Function0 callback;
    public final JobDetailPageFragment fragment;
    public final int position;
    public final JobDetailData jobDetailData;
    public final int variant;

    public JobDetailCallback(
            final JobDetailPageFragment jobDetailPageFragment,
            final int position,
            final JobDetailData jobDetailData,
            Function0 function0,
            int variant) {
        this.variant =
                variant;
        this.fragment = jobDetailPageFragment;
        this.position = position;
        this.jobDetailData = jobDetailData;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean success = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        int variant = this.variant;
        JobDetailPageFragment jobDetailPageFragment = this.fragment;
        Function0 function0 = this.callback;
        JobDetailData jobDetailData = this.jobDetailData;
        int position = this.position;
        switch (variant) {
            case 0:
                return JobDetailPageFragment.onApplicationBoxAddResult(
                        jobDetailPageFragment,
                        position,
                        jobDetailData,
                        function0,
                        success,
                        str);
            default:
                return JobDetailPageFragment.onApplicationBoxRemoveResult(
                        jobDetailPageFragment,
                        position,
                        jobDetailData,
                        function0,
                        success,
                        str);
        }
    }
}
