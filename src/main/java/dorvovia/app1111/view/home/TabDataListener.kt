/*
 * Wraps a continuation as a ConnectListener so the tab request's result, even null, resumes the
 * waiting coroutine.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TabDataListener(private val continuation: Continuation<ResultHttpData?>) : ConnectListener {
    override fun onResult(data: ResultHttpData?) = continuation.resume(data)
}
