/*
 * Streams recorder volume into produced state at most once per 50 ms, returning at once when there
 * is no recorder.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.sample

suspend fun AIChatFragment.collectVolume(scope: ProduceStateScope<Float>) {
    _recorder?.volumeFlow
        ?.sample(50)
        ?.collect(VolumeStateCollector(scope))
}
