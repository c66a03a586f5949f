/*
 * Turns a ConnectListener callback into a coroutine resume, handing the search result, possibly
 * null, to the suspended caller.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SearchDataListener(private val continuation: Continuation<ResultHttpData?>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData?) = continuation.resume(data)
}
