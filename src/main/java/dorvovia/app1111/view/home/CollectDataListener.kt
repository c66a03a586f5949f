/*
 * Bridges a callback-style ConnectListener to a suspended coroutine: the HTTP result, null
 * included, resumes the waiting caller.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CollectDataListener(private val continuation: Continuation<ResultHttpData?>) :
    ConnectListener {
    override fun onResult(data: ResultHttpData?) = continuation.resume(data)
}
