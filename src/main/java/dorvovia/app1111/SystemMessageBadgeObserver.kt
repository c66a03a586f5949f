/*
 * Feeds the unread system messages plus the view model's message count into the message tab badge.
 */
package dorvovia.app1111

import dorvovia.app1111.holder.AIAssistantDataHolder

import kotlinx.coroutines.flow.combine

class SystemMessageBadgeObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        // combine emits only after both flows have a value, then again on every change to either
        // one.
        combine(
            AIAssistantDataHolder.INSTANCE.systemMessageList, activity.viewModel.messageNotifyCount
        ) { systemMessages, count ->
            SystemMessageUnreadCounter().invoke(systemMessages, count)
        }.collect(
            MessageBadgeCollector(activity)
        )
    }
}
