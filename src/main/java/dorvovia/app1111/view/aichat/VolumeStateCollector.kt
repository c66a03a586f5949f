/*
 * Writes each volume reading into Compose state multiplied by 100 and clamped to 0..1, so 0.004
 * gives 0.4 and 0.01 or more gives 1.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class VolumeStateCollector (private val scope: ProduceStateScope<Float>) : FlowCollector<Float>{
    override suspend fun emit(value: Float) {
        scope.value = (value * 100f).coerceIn(0f, 1f)
    }
}
