/*
 * Combines a JobDetailPageFragment and a kind into a two-argument callback whose first argument is
 * always a boxed Integer position. The type of the second argument depends on the kind. It is a
 * SimilarJobViewData for collect and application-box actions, a String for item clicks, and a
 * JobDetailData for adding the main job to the application box.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobDetailData;

import dorvovia.app1111.Data.SimilarJobViewData;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import kotlin.jvm.functions.Function2;

public final class JobDetailPageAction implements Function2 {

    public final int kind;

    public final JobDetailPageFragment fragment;

    public JobDetailPageAction(JobDetailPageFragment jobDetailPageFragment, int i) {
        this.kind = i;
        this.fragment = jobDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 handle the similar-job list and the main job, and kinds 4 to 7 repeat the
        // same four actions for the part-time similar list. Kind 7 is the default branch, so any
        // value above 6 reaches onParTimeApplicationBoxClick.
        switch (kind) {
            case 0:
                // The first argument is unboxed before the call, so a null Integer throws
                // NullPointerException here.
                return JobDetailPageFragment.onSimilarJobCollectClick(fragment, ((Integer) obj).intValue(), (SimilarJobViewData) obj2);
            case 1:
                return JobDetailPageFragment.onSimilarJobApplicationBoxClick(fragment, ((Integer) obj).intValue(), (SimilarJobViewData) obj2);
            case 2:
                return JobDetailPageFragment.onSimilarJobItemClick(fragment, ((Integer) obj).intValue(), (String) obj2);
            case 3:
                return JobDetailPageFragment.onAddToApplicationBox(fragment, ((Integer) obj).intValue(), (JobDetailData) obj2);
            case 4:
                return JobDetailPageFragment.onParTimeSimilarCollectClick(fragment, ((Integer) obj).intValue(), (SimilarJobViewData) obj2);
            case 5:
                return JobDetailPageFragment.onParTimeSimilarApplicationBoxClick(fragment, ((Integer) obj).intValue(), (SimilarJobViewData) obj2);
            case 6:
                return JobDetailPageFragment.onParTimeSimilarJobItemClick(fragment, ((Integer) obj).intValue(), (String) obj2);
            default:
                return JobDetailPageFragment.onParTimeApplicationBoxClick(fragment, ((Integer) obj).intValue(), (JobDetailData) obj2);
        }
    }
}
