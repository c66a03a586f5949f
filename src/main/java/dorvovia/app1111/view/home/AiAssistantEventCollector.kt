/*
 * Collects the home page result flow, passing each non-null ResultHttpData to the fragment's
 * onResult and dropping null values.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.flow.FlowCollector

internal class AiAssistantEventCollector<T>(private val fragment: HomeBaseFragment) : FlowCollector<ResultHttpData?> {
    override suspend fun emit(value: ResultHttpData?) {
        value?.apply {
            fragment.onResult(this)
        }
    }
}
