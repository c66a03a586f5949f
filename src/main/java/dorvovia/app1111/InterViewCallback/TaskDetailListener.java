/*
 * Taps on an activity's task: open its link, or sign up for it.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.SpecialActivityData;

public interface TaskDetailListener {
    void TaskDetailGO(String deeplink);
    void TaskSignup(SpecialActivityData.ResultData data);
}
