/*
 * Collects the activity's re-login event flow and hands each event to the dialog-showing
 * collector.
 */
package dorvovia.app1111

class ReLoginEventObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        activity.reLoginEvents.collect(
            ReLoginEventCollector(activity)
        )
    }
}
