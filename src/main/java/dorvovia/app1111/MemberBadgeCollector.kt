/*
 * Shows or hides the member tab badge on the bottom bar from each collected boolean.
 */
package dorvovia.app1111

import kotlinx.coroutines.flow.FlowCollector

class MemberBadgeCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.binding.bottomTabBar.setupMemberTabBadge(value)
    }

}
