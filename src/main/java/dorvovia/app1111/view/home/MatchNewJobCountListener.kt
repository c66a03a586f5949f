/*
 * Adapts the callback-style ConnectListener to coroutines by resuming the waiting caller with the
 * new-job count response.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * MatchNewJobCountListener - 符合新工作數量請求監聽器
 */
class MatchNewJobCountListener(
    private val continuation: CancellableContinuation<ResultHttpData>
) : ConnectListener {
    
    /**
     * Must be called at most once, because resuming the continuation a second time throws.
     */
    override fun onResult(data: ResultHttpData) {
        continuation.resume(data)
    }
}
