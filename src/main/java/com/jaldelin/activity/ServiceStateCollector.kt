/*
 * Drives the call screen from connection-state emissions. On connect it joins the target channel,
 * or asks for it to be created. On join it swaps in the calling controls, and on communicating it
 * shows the duration and hang-up label. On give-up it toasts the exception and closes the task. A
 * disconnect that asks for a reconnect waits two seconds, then connects again.
 */
package com.jaldelin.activity

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import se.talvitec.mumla.app.ServiceState
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class ServiceStateCollector(
    private val activity: CallActivity,
) : FlowCollector<ServiceState> {
    override suspend fun emit(state: ServiceState) {
        Timber.d("MumbleState $state")
        when (state) {
            is ServiceState.CONNECTED -> {
                // The search covers the session channel's direct subchannels plus those under
                // "openchannel", so a target nested one level inside that channel is also found.
                val subChannels = activity.mumbleService?.HumlaSession()?.sessionChannel?.subchannels ?: emptyList()

                val openChannel = activity.mumbleService?.HumlaSession()?.sessionChannel?.subchannels?.firstOrNull { it.name == "openchannel" }

                val openChannelSubChannels = openChannel?.subchannels ?: emptyList()

                val allChannels = subChannels + openChannelSubChannels

                Timber.d("SubChannels ${allChannels.map { it.name }}")
                // The first name match wins. With no match, the call service is asked to create
                // the channel instead of joining one.
                val channel = allChannels.firstOrNull { it.name == state.channelName }
                if (channel != null) {
                    activity.mumbleService?.HumlaSession()?.joinChannel(channel.id)
                } else {
                    activity.callService.createChannel(state.channelName)
                }
            }

            is ServiceState.CONNECTING -> Unit

            is ServiceState.DISCONNECTING -> Unit

            is ServiceState.DISCONNECTED -> {
                if (state.reconnect) {
                    // This pause spaces out reconnect attempts, so repeated disconnects do not
                    // trigger back-to-back connects.
                    delay(2.seconds)
                    activity.callService.connectServer(state.channelName)
                }
            }

            is ServiceState.JOINED -> {
                activity.binding.groupCallingBtn.visibility = View.VISIBLE
                activity.binding.groupPendingAnswerBtn.visibility = View.GONE
                // callOutConnected runs only when callParam is set. Otherwise, joining only swaps
                // the buttons.
                activity.callParam?.let {
                    Timber.d("CallOut ${it.name} ${it.id} ${it.jobId}")
                    activity.callOutConnected(state.channelName, state.welcomeText, it)
                }
            }

            is ServiceState.COMMUNICATING -> {
                activity.binding.durationTv.visibility = View.VISIBLE
                activity.binding.cancelTv.text = "掛斷"
            }

            is ServiceState.GIVEUP -> {
                Toast.makeText(activity, state.exception.toString(), Toast.LENGTH_LONG).show()
                activity.finishAndRemoveTask()
            }
        }
    }
}
