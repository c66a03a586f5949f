/*
 * Carries a job, its list position and the owning OtherJobFragment into a callback that later
 * receives a boolean and a string. It then passes all five values to one of three result handlers
 * in OtherJobFragment.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.JobDetail.OtherJobFragment;

import kotlin.jvm.functions.Function2;

public final class OtherJobLambda implements Function2 {
    // selects which result handler the call is forwarded to
    public final int caseIndex;
    public final JobData job;
    public final OtherJobFragment fragment;
    public final int position;

    public OtherJobLambda(OtherJobFragment fragment, JobData jobData, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.job = jobData;
        this.position = position;
    }

    /**
     * Sets caseIndex 2, which no case names, so calls from this constructor go to the default
     * onJobRequestResult handler.
     */
    public OtherJobLambda(OtherJobFragment fragment, int position, JobData jobData) {
        this.caseIndex = 2;
        this.job = jobData;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // caseIndex 0 goes to onJobActionResult and 1 goes to onJobToggleResult. Unboxing p1
        // throws NullPointerException if the callback is invoked with null.
        switch (this.caseIndex) {
            default: {
                boolean flag = (Boolean)p1;
                String text = (String)p2;
                return OtherJobFragment.onJobRequestResult(this.job, this.fragment, this.position, flag, text);
            }
            case 1: {
                boolean flag = (Boolean)p1;
                String text = (String)p2;
                return OtherJobFragment.onJobToggleResult(this.job, this.fragment, this.position, flag, text);
            }
            case 0:
        }
        boolean flag = (Boolean)p1;
        String text = (String)p2;
        return OtherJobFragment.onJobActionResult(this.job, this.fragment, this.position, flag, text);
    }
}
