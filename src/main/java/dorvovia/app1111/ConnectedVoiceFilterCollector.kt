/*
 * Wraps a Boolean FlowCollector so that only true values reach it.
 */
package dorvovia.app1111

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedVoiceFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value is swallowed here, not forwarded.
        if (value) {
            downstream.emit(value)
        }
    }
}
