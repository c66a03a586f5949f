/*
 * Collects the view model's member notify visibility into the member tab badge, suspending while
 * it runs.
 */
package dorvovia.app1111

class MemberNotifyObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        activity.viewModel.memberNotifyVisible.collect(
            MemberBadgeCollector(activity)
        )
    }
}
