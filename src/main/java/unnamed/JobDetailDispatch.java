/*
 * Two-argument Kotlin function that reports the outcome of adding or removing a similar job back
 * to a JobDetailPageFragment. It passes along the stored job id and completion callback and
 * returns whatever the handler returns.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JobDetailDispatch implements Function2 {
    public final int kind;
    public final JobDetailPageFragment fragment;
    public final int jobId;
    public final Function0 onDone;

    public JobDetailDispatch(JobDetailPageFragment fragment, int jobId, Function0 onDone, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.jobId = jobId;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object successObj, Object message) {
        Object result;
        Function0 done = this.onDone;
        int id = this.jobId;
        JobDetailPageFragment instance = this.fragment;
        // successObj must be a non-null Boolean, since unboxing null throws NullPointerException;
        // message must be a String or null.
        boolean success = ((Boolean) successObj).booleanValue();
        String msg = (String) message;

        // Kind 0 reports an add, and every other kind a removal.
        switch (kind) {
            case 0:
                result = JobDetailPageFragment.onSimilarJobAddResult(instance, id, done, success, msg);
                break;
            default:
                result = JobDetailPageFragment.onSimilarJobRemoveResult(instance, id, done, success, msg);
                break;
        }

        return result;
    }
}
