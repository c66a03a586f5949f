/*
 * Turns the ConnectListener callback into a coroutine resume, so the suspended caller gets the
 * response as a successful result, never an exception.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

internal class InterviewInvitationConnectListener(private val continuation: CancellableContinuation<ResultHttpData>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resumeWith(Result.success(data))
    }
}
