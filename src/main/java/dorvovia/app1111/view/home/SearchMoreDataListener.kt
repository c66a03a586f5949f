/*
 * Resumes the suspended caller with whatever ResultHttpData the connection reports, so callback
 * results can be awaited.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SearchMoreDataListener(private val continuation: Continuation<ResultHttpData?>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData?) = continuation.resume(data)
}
