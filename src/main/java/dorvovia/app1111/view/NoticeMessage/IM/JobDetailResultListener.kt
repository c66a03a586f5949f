/*
 * Bridges ApiManager's ConnectListener callback to a coroutine by resuming the stored continuation
 * with the HTTP result passed to onResult.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Job detail result listener
 */
class JobDetailResultListener(
    private val continuation: Continuation<ResultHttpData>
) : ConnectListener {
    
    override fun onResult(httpData: ResultHttpData) {
        continuation.resume(httpData)
    }
}
