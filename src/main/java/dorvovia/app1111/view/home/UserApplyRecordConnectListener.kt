/*
 * Lets a coroutine wait on a ConnectListener request: onResult resumes the stored continuation,
 * always as success, with the response data.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

internal class UserApplyRecordConnectListener(private val continuation: CancellableContinuation<ResultHttpData>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resumeWith(Result.success(data))
    }
}
