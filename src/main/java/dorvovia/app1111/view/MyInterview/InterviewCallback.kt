package dorvovia.app1111.view.MyInterview

import com.lorderel.api.data.JobData.InterviewDataNew

/**
 * Taps on an interview row and in its contact sheet: the company, the job, the more-information
 * area, the contact area, a phone number and the mail page.
 */
interface InterviewCallback {
    fun OnCompanyCallBack(companyID: String)
    fun OnJobCallBack(positionID: String)
    fun OnMore(jobMailData: InterviewDataNew)
    fun OnConnect(jobMailData: InterviewDataNew)
    fun OnPhoneCallBack(phoneNumber: String)
    fun OnMailCallBack(jobMailData: InterviewDataNew)
}
