/*
 * Forwards each Showing state's popup to the manager for display and ignores every other state
 * emitted.
 */
package dorvovia.app1111.manager

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStateCollector(
    private val manager: HomePagePopupManager
) : FlowCollector<HomePagePopupManager.State> {

    override suspend fun emit(value: HomePagePopupManager.State) {
        if (value is HomePagePopupManager.State.Showing) {
            manager.displayPopup(value.popup)
        }
    }
}
