/*
 * Shows or hides the resume tab badge on the main activity's bottom bar as boolean values arrive.
 */
package dorvovia.app1111

import kotlinx.coroutines.flow.FlowCollector

class ResumeBadgeCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.binding.bottomTabBar.setupResumeTabBadge(value)
    }

}
