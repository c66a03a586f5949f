/*
 * Links the callback-based ConnectListener to a coroutine by resuming the waiting continuation
 * with the job-conditions response. A second onResult call would throw, because a continuation
 * resumes only once.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeJobConditionsResultListener(
    private val continuation: CancellableContinuation<ResultHttpData>
) : ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resume(data)
    }
}
