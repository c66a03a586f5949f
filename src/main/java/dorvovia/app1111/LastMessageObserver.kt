/*
 * Collects the VoIP service's last-message flow and rebroadcasts each item through the
 * broadcaster.
 */
package dorvovia.app1111

class LastMessageObserver(
    private val activity: MainActivity
) {
    suspend fun observe() {
        activity.voipMessageService.lastMessageFlow.collect(
            VoIPMessageBroadcaster(activity)
        )
    }
}
