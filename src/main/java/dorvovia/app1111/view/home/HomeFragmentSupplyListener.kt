/*
 * Resumes the waiting coroutine with the raw ResultHttpData, unchanged. Checking the status code
 * and payload is left to the caller.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeFragmentSupplyListener(private val continuation: Continuation<ResultHttpData>)
    : ConnectListener {
    override fun onResult(data: ResultHttpData) {
        continuation.resume(data)
    }
}
