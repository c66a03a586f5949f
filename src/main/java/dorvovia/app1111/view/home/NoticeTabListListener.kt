/*
 * Resumes a suspended coroutine with the notice tab list response delivered through the
 * ConnectListener callback.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * NoticeTabListListener - 公告列表請求監聽器
 */
class NoticeTabListListener(
    private val continuation: CancellableContinuation<ResultHttpData>
) : ConnectListener {
    
    /**
     * Must be called at most once, because resuming twice throws.
     */
    override fun onResult(data: ResultHttpData) {
        continuation.resume(data)
    }
}
