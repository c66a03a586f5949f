/*
 * Buttons on a job row: the recruit flag passes the position id, the interviewed mark the job's
 * detail.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.JobDetailData;

public interface JobSearchListButtonCallback {
    void RecruitFlag(String positionId);
    void JobInterviewed(JobDetailData jobDetailData);
}
