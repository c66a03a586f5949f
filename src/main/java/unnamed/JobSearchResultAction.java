/*
 * Adapts a job search result fragment callback to a Kotlin two-argument function by keeping the
 * job, fragment and list position it needs. When invoked with a Boolean and a String, it passes
 * them on with the captured values to one of three static fragment handlers, chosen by the id.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import kotlin.jvm.functions.Function2;

public final class JobSearchResultAction implements Function2 {
    // Selects which fragment callback this function forwards to.
    public final int classId;
    public final JobData jobData;
    public final JobSearchResultFragment fragment;
    public final int position;

    /**
     * The caller picks the id; 0 and 1 reach the application box handlers, and any other value
     * reaches the collect handler.
     */
    public JobSearchResultAction(JobSearchResultFragment jobSearchResultFragment, JobData jobData, int i, int i2) {
        this.classId = i2;
        this.fragment = jobSearchResultFragment;
        this.jobData = jobData;
        this.position = i;
    }

    /**
     * Fixes the id at 2, so a listener built here always reaches handleCollectResultWithMessage.
     */
    public JobSearchResultAction(JobSearchResultFragment jobSearchResultFragment, JobData jobData, int i) {
        this.classId = 2;
        this.jobData = jobData;
        this.fragment = jobSearchResultFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unboxed, so it must be a non-null Boolean, and the second must be
        // a String or null; any other type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return JobSearchResultFragment.onApplicationBoxResult(this.jobData, this.fragment, this.position, ((Boolean) obj).booleanValue(), (String) obj2);
            case 1:
                return JobSearchResultFragment.onApplicationBoxRemoved(this.jobData, this.fragment, this.position, ((Boolean) obj).booleanValue(), (String) obj2);
            // Covers id 2 and every value not listed above.
            default:
                return JobSearchResultFragment.handleCollectResultWithMessage(this.jobData, this.fragment, this.position, ((Boolean) obj).booleanValue(), (String) obj2);
        }
    }
}
