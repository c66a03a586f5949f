/*
 * Connects a callback-based job detail request to a suspended coroutine. It resumes with the
 * detail when the return code is 200, and with null otherwise; a continuation may be resumed only
 * once.
 */
package dorvovia.app1111.view.Application

import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class JobDetailListener(private val continuation: Continuation<JobDetailData?>) : ConnectListener {
    override fun onResult(data: ResultHttpData?) {
        if (data != null && data.rtnCode == 200) {
            continuation.resume(data.rtnData as JobDetailData)
        } else {
            continuation.resume(null)
        }
    }
}
