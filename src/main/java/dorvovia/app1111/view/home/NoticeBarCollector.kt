/*
 * Forwards each non-null result from a flow to the fragment's onResult, silently dropping null
 * values.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.flow.FlowCollector

class NoticeBarCollector(
    private val fragment: HomeBaseFragment
) : FlowCollector<ResultHttpData?> {

    override suspend fun emit(value: ResultHttpData?) {
        value?.let { fragment.onResult(it) }
    }
}
