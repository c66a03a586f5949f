/*
 * Collects the view model's application box count into its tab badge, suspending while it runs.
 */
package dorvovia.app1111

class ApplicationBoxBadgeObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        activity.viewModel.applicationBoxNotifyCount.collect(
            ApplicationBoxBadgeCollector(activity)
        )
    }
}
