/*
 * Collector that copies each emitted Int into the shared Compose int state, so anything reading
 * that state recomposes on change.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(
    private val selectedTab: MutableIntState
) : FlowCollector<Int> {
    /**
     * @param value A new value emitted to this flow
     */
    override suspend fun emit(value: Int) {
        selectedTab.intValue = value
    }
}
