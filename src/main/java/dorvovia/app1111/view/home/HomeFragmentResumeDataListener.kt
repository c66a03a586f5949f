/*
 * Turns a ConnectListener callback into a coroutine result by resuming the given continuation with
 * a list of ResumeData. A failed call or a non-200 code resumes with an empty list instead of
 * throwing.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeFragmentResumeDataListener(private val continuation: Continuation<List<ResumeData>>) : ConnectListener {
    override fun onResult(data: ResultHttpData) {
        if (data.rtnCode == 200 && data.rtnData != null) {
            // Array elements that are not ResumeData, or that carry a non-empty resumeErrMsg, are
            // dropped. A non-array rtnData yields an empty list.
            continuation.resume(
                (data.rtnData as? Array<*>)?.filterIsInstance<ResumeData>()
                    ?.filter { it.resumeErrMsg.isNullOrEmpty() }
                    ?: listOf()
            )
        } else {
            continuation.resume(listOf())
        }
    }
}
