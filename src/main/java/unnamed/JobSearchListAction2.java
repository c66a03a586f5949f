/*
 * Captures a job list fragment with an index, a JobData item and a position, so that a later
 * two-argument callback can report its outcome against that item. invoke() unboxes the first
 * argument as a Boolean and casts the second to String, then forwards all six values to one of two
 * static JobSearchListFragment methods chosen by mode.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

import kotlin.jvm.functions.Function2;

public final class JobSearchListAction2 implements Function2 {
    // Selects which callback invoke() dispatches to
    public final int mode;
    public final JobSearchListFragment fragment;
    public final int index;
    public final JobData jobData;
    public final int position;

    /**
     * Index and position are separate ints passed through unchanged, and neither is checked here.
     */
    public JobSearchListAction2(JobSearchListFragment jobSearchListFragment, int index, JobData jobData, int position, int mode) {
        this.mode = mode;
        this.fragment = jobSearchListFragment;
        this.index = index;
        this.jobData = jobData;
        this.position = position;
    }

    @Override
    public final Object invoke(Object flagArg, Object textArg) {
        switch (this.mode) {
            default: {
                // The unboxing is implicit, so a null first argument throws NullPointerException
                // before the handler runs.
                boolean flag = (Boolean)flagArg;
                String text = (String)textArg;
                JobSearchListFragment jobSearchListFragment = this.fragment;
                int index = this.index;
                JobData jobData = this.jobData;
                int position = this.position;
                return JobSearchListFragment.handleUpdatePageResult(jobSearchListFragment, index, jobData, position, flag, text);
            }
            // Mode 0 leaves the switch and reaches onUpdatePageResult. Every other mode has
            // already returned through handleUpdatePageResult above.
            case 0: 
        }
        boolean flag = (Boolean)flagArg;
        String text = (String)textArg;
        JobSearchListFragment jobSearchListFragment = this.fragment;
        int index = this.index;
        JobData jobData = this.jobData;
        int position = this.position;
        return JobSearchListFragment.onUpdatePageResult(jobSearchListFragment, index, jobData, position, flag, text);
    }
}
