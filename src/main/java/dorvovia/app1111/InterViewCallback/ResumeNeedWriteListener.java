/*
 * Server answers for resume parts saved on a sub-page, each with the data that was sent.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.function.connect.ResultHttpData;

public interface ResumeNeedWriteListener {
    void EducationDetailListener(ResultHttpData resultHttpData, EducationData educationData);
    void JobConditionlListener(ResultHttpData resultHttpData, JobConditionsData jobConditionsData);
    void ResumePersonalListener(ResultHttpData resultHttpData, BasicInfoData basicInfoData);
}
