/*
 * Collects styled web socket log entries. Each entry is added to the fragment's log, and then the
 * whole log is shown in the TTS status view on the main thread.
 */
package dorvovia.app1111.view.aichat

import android.text.Spannable
import android.text.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

private class WsLogCollector(private val fragment: AIChatFragment) : FlowCollector<Spannable> {
    override suspend fun emit(value: Spannable) {
        fragment.wsLog.add(value)
        // View text may only change on the main thread, whatever thread emit runs on.
        withContext(Dispatchers.Main) {
            // Log entries separated by line breaks, keeping their spans
            fragment.binding.ttsStatus.text = TextUtils.concat(
                *fragment.wsLog.toList()
                    .flatMap { listOf("\n", it) }
                    .drop(1)
                    .toTypedArray()
            )
        }
    }
}
