/*
 * Resumes a suspended coroutine with the notice unread count response delivered through the
 * ConnectListener callback.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * NoticeUnreadCountListener - 公告未讀數量請求監聽器
 */
class NoticeUnreadCountListener(
    private val continuation: CancellableContinuation<ResultHttpData>
) : ConnectListener {
    
    /**
     * Must be called at most once, because resuming the continuation twice throws.
     */
    override fun onResult(data: ResultHttpData) {
        continuation.resume(data)
    }
}
