/*
 * Shows the call icon while the activity is minimized and hides it otherwise; un-minimizing waits
 * one second before the icon is hidden.
 */
package dorvovia.app1111

import android.view.View

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import kotlin.time.Duration.Companion.seconds

import timber.log.Timber

class MinimizedStateCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(minimized: Boolean) {
        // Only hiding is delayed; showing happens at once.
        if (!minimized) {
            delay(1.seconds)
        }
        
        Timber.d("MainActivity minimized $minimized")
        activity.binding.callIconView.apply {
            visibility = if (minimized) View.VISIBLE else View.GONE
        }
    }
}
