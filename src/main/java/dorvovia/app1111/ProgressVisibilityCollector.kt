/*
 * Shows the progress layout when true is emitted and sets it to GONE when false is emitted.
 */
package dorvovia.app1111

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class ProgressVisibilityCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.clProgressLayout.apply {
            visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
