/*
 * Shows the recording log in the fragment's record status view, one entry per line.
 */
package dorvovia.app1111.view.aichat

import kotlinx.coroutines.CoroutineScope

private class RecordLogStatusUpdate(private val fragment: AIChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.recordStatus.text =
            fragment.recordingLog.toList().joinToString(separator = "\n")
    }
}
