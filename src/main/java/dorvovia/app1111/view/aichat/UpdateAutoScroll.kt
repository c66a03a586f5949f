/*
 * Marks a two-second auto-scroll window, clearing any scrolled-up flag when it opens.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun updateAutoScroll(
    isAutoScrolling: MutableState<Boolean>,
    messages: State<List<AIChatMessage>>,
    hasScrolledUpTrigger: MutableState<Boolean>
) {
    // With no messages nothing changes, so a pending scrolled-up flag stays set.
    if (messages.value.isNotEmpty()) {
        isAutoScrolling.value = true
        hasScrolledUpTrigger.value = false
        delay(2000) // 滑動完成等待
        isAutoScrolling.value = false
    }
}
