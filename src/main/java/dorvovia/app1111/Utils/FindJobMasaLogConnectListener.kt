/*
 * Wraps another ConnectListener to send a catch log with the total job count and the request body
 * when the first page of a job-list search result (action 50018) arrives, then always hands the
 * same data, even null, on to the delegate. Any error while logging is caught, sent to Timber and
 * Crashlytics, and does not stop the delegation.
 */
package dorvovia.app1111.Utils

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.R
import dorvovia.app1111.helper.I18nApiLogHelper
import timber.log.Timber

class FindJobMasaLogConnectListener(
    private val activity: BaseActivity,
    private val requestBody: String?,
    private val isFirstPage: Boolean,
    private val delegate: ConnectListener
) : ConnectListener {

    override fun onResult(data: ResultHttpData?) {
        try {
            val action = data?.action
            // 50018: job list search result
            if (action == 50018 && isFirstPage) {
                // The safe cast gives null for any other payload type, which skips the log.
                val rtnData = data?.rtnData as? JobListData
                if (rtnData != null) {
                    I18nApiLogHelper.INSTANCE.callApiCatchLog(
                        activity,
                        CatchLogName.JOB_SEARCH_RESULT_JOBS,
                        CatchLogEvent.API,
                        activity.getString(R.string.event_job_search_result_jobs, rtnData.totalCount()),
                        requestBody
                    )
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            Firebase.crashlytics.recordException(e)
        }
        
        delegate.onResult(data)
    }
}
