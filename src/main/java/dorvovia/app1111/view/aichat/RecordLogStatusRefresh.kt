/*
 * Writes the fragment's recording log into the record status text, joined with newlines.
 */
package dorvovia.app1111.view.aichat

import kotlinx.coroutines.CoroutineScope

private class RecordLogStatusRefresh(private val fragment: AIChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The join runs on a copied list, not on the live log.
        fragment.binding.recordStatus.text =
            fragment.recordingLog.toList().joinToString(separator = "\n")
    }
}
