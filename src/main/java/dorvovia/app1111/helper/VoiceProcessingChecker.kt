/*
 * Polls VoiceProcessingWorker.checkAndProcess for one uuid on a repeating coroutine in the owner's
 * lifecycleScope, and passes each result to handler; start launches the loop and stop cancels it.
 */
package dorvovia.app1111.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VoiceProcessingChecker(
    private val lifecycleOwner: LifecycleOwner,
    private val uuid: String,
    private val intervalMillis: Long = 10_000L,  // 10秒
    private val handler: suspend (VoiceProcessingWorker.Result) -> Unit
) {
    companion object {
        private const val TAG = "VoiceProcessingChecker"
    }

    private var job: Job? = null

    fun start() {
        // Repeated start calls leave the single running loop in place.
        if (job?.isActive == true) return

        job = lifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                val result = VoiceProcessingWorker.checkAndProcess(uuid)
                // The handler is awaited before the delay, so time spent in it lengthens each
                // cycle beyond intervalMillis.
                handler(result)
                delay(intervalMillis)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
