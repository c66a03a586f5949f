/*
 * Latches the scrolled-up flag: true readings set it and false readings leave it, so it stays set
 * until updateAutoScroll clears it.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScrollTriggerCollector(private val hasScrolledUpTrigger: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) hasScrolledUpTrigger.value = true
    }
}
