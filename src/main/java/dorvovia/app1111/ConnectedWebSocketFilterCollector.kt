/*
 * A FlowCollector that passes only true values on to the wrapped collector.
 */
package dorvovia.app1111

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedWebSocketFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False is dropped without emitting anything.
        if (value) {
            downstream.emit(value)
        }
    }
}
