/*
 * Shows or hides the bottom tab bar from each emitted flag.
 */
package dorvovia.app1111

import android.view.View

import androidx.core.view.ViewCompat

import kotlinx.coroutines.flow.FlowCollector

class BottomTabVisibilityCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        activity.binding.bottomTabBar.apply {
            visibility = if (value) View.VISIBLE else View.GONE
        }

        // Asks the container to dispatch window insets again after the bar's visibility changes.
        ViewCompat.requestApplyInsets(activity.binding.container)
    }
}
