/*
 * Carries out commands emitted for the Mumble service: connecting through ServerConnectTask,
 * disconnecting, creating and joining channels, registering the current user, and handling a
 * remote rejection. Branches that need the service or session do nothing when it is not available.
 */
package com.jaldelin.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jaldelin.toast.CustomToastDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import se.talvitec.mumla.app.ServerConnectTask
import se.talvitec.mumla.app.ServiceAction
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class ServiceActionCollector(
    private val activity: CallActivity
) : FlowCollector<ServiceAction> {

    override suspend fun emit(action: ServiceAction) {
        Timber.d("MumbleAction $action")
        when (action) {
            is ServiceAction.CONNECT -> {
                ServerConnectTask(activity, activity.mDatabase).execute(action.server)
            }

            ServiceAction.DISCONNECT -> {
                activity.mumbleService?.run {
                    // Disconnect is issued only while connected, so a repeated DISCONNECT does
                    // nothing.
                    if (isConnected) disconnect()
                }
            }

            is ServiceAction.CREATE_CHANNEL -> {
                val sessionChannel = activity.mumbleService?.HumlaSession()?.sessionChannel
                // The new channel's parent is whichever channel the session currently sits in. The
                // requested name is passed to createNewChannel both as the first argument and as
                // the last.
                val openChannelId = sessionChannel?.id
                if (openChannelId == null) {
                    Timber.e("OpenChannel not found")
                    // This return leaves emit entirely, so no channel is created when the session
                    // channel is unknown.
                    return
                } else
                    Timber.d("OPEN CHANNEL ID $openChannelId, session channel $sessionChannel")
                activity.createNewChannel(action.name, openChannelId, action.name)
            }

            is ServiceAction.JOIN_CHANNEL -> {
                Timber.d("JOIN CHANNEL ${action.channel.name}, ${action.channel.id}")
                activity.mumbleService?.HumlaSession()?.joinChannel(action.channel.id)
            }

            ServiceAction.REGISTER -> {
                val service = activity.mumbleService ?: return
                val session = service.HumlaSession() ?: return
                // The session's own id is passed, so the connected user registers itself.
                val sessionId = session.sessionId
                activity.mumbleService?.HumlaSession()?.registerUser(sessionId)
            }

            ServiceAction.OTHER_REJECT -> {
                CustomToastDialog.show(activity.supportFragmentManager, "對方目前無法接聽")
                activity.binding.groupCallingBtn.visibility = View.GONE
                activity.binding.groupPendingAnswerBtn.visibility = View.GONE
                // The shutdown runs in its own lifecycle coroutine, so emit returns at once. The
                // task is removed two seconds after stopSelf is called, unless the activity's
                // lifecycle ends first and cancels the coroutine.
                activity.lifecycleScope.launch {
                    activity.callService.stopSelf()
                    delay(2.seconds)
                    activity.finishAndRemoveTask()
                }
            }
        }
    }

}
