/*
 * Adapts the callback-style ConnectListener to a coroutine: onResult resumes the suspended caller,
 * always as success, with whatever response arrives.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

internal class CompanyNoticeConnectListener(private val continuation: CancellableContinuation<ResultHttpData>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resumeWith(Result.success(data))
    }
}
