/*
 * Flow collector that passes each ResultHttpData to the fragment's handleResultHttpData, so HTTP
 * outcomes are handled by the fragment.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData

import kotlinx.coroutines.flow.FlowCollector

private class ResultHttpDataCollector(
    private val fragment: FastOnJobHomeFragment
) : FlowCollector<ResultHttpData>{
    override suspend fun emit(value: ResultHttpData) {
        fragment.handleResultHttpData(value)
    }
}
