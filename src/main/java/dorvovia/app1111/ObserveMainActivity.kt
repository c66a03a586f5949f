/*
 * Launches eight concurrent child coroutines in the receiver scope, one per observeItem function,
 * all with the same activity; it returns without waiting, and cancelling the scope stops them all.
 */
package dorvovia.app1111

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeMainActivity(activity: MainActivity) {
    launch { observeItem1(activity) }
    launch { observeItem2(activity) }
    launch { observeItem3(activity) }
    launch { observeItem4(activity) }
    launch { observeItem5(activity) }
    launch { observeItem6(activity) }
    launch { observeItem7(activity) }
    launch { observeItem8(activity) }
}
