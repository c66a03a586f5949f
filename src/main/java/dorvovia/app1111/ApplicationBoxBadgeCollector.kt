/*
 * Passes each collected count straight to the application box tab badge on the bottom bar.
 */
package dorvovia.app1111

import kotlinx.coroutines.flow.FlowCollector

class ApplicationBoxBadgeCollector(
    private val activity: MainActivity
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.binding.bottomTabBar.setupApplicationBoxTabBadge(value)
    }

}
