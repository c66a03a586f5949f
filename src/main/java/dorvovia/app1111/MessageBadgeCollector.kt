/*
 * Sets the message tab badge from an unread total collected from a flow.
 */
package dorvovia.app1111

import dorvovia.app1111.core_lib.helper.PreferenceHelper

import kotlinx.coroutines.flow.FlowCollector

class MessageBadgeCollector(
    private val activity: MainActivity
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The badge shows only if the total is positive and the user is logged in.
        activity.binding.bottomTabBar.setupMessageTabBadge(value > 0 && PreferenceHelper.isLogin())
    }

}
