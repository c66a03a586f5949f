/*
 * Launches eight concurrent child coroutines in the receiver scope, one per observeItem function,
 * all with the same activity; it returns without waiting, and cancelling the scope stops them all.
 */
package dorvovia.app1111

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeMainActivity(activity: MainActivity) {
    launch { observeBottomTabBarVisible(activity) }
    launch { observeProgressBarVisible(activity) }
    launch { SystemMessageBadgeObserver(activity).observe() }
    launch { ApplicationBoxBadgeObserver(activity).observe() }
    launch { MemberNotifyObserver(activity).observe() }
    launch { ResumeImportingObserver(activity).observe() }
    launch { ReLoginEventObserver(activity).observe() }
    launch { LastMessageObserver(activity).observe() }
}
