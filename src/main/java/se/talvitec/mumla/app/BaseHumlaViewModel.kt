/*
 * Supplies an AndroidViewModel with empty handlers for every IHumlaObserver callback, so a view
 * model overrides only the events it shows. It keeps no state of its own, and the Application
 * reference is held by AndroidViewModel. That reference lives beyond configuration changes such as
 * rotation.
 */
package se.talvitec.mumla.app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.security.cert.X509Certificate
import se.talvitec.humla.model.IChannel
import se.talvitec.humla.model.IMessage
import se.talvitec.humla.model.IUser
import se.talvitec.humla.protobuf.Mumble
import se.talvitec.humla.util.HumlaException
import se.talvitec.humla.util.IHumlaObserver
import se.talvitec.humla.util.VoiceTargetMode

abstract class BaseHumlaViewModel(application: Application) : AndroidViewModel(application),IHumlaObserver {
    override fun onConnected(selfData: Mumble.ServerSync) {
    }

    /**
     * The exception parameter is nullable, so overrides cannot assume a cause is given.
     */
    override fun onDisconnected(e: HumlaException?) {   }

    override fun onTLSHandshakeFailed(chain: Array<out X509Certificate>) {
    }

    override fun onChannelAdded(channel: IChannel) {
    }

    override fun onChannelStateUpdated(channel: IChannel) {
    }

    override fun onChannelRemoved(channel: IChannel) {
    }

    override fun onChannelPermissionsUpdated(channel: IChannel) {
    }

    override fun onUserJoinedChannel(user: IUser, newChannel: IChannel, oldChannel: IChannel) {
    }

    override fun onUserTalkStateUpdated(user: IUser) {
    }

    override fun onUserConnected(user: IUser) {
    }

    override fun onUserStateUpdated(user: IUser) {
    }

    override fun onUserRemoved(user: IUser, reason: String?) {
    }

    override fun onPermissionDenied(reason: String?) {
        // Not needed
    }

    /**
     * The target is nullable, so overrides must handle null as well as each VoiceTargetMode entry.
     */
    override fun onVoiceTargetChanged(target: VoiceTargetMode?) {

    }

    override fun onLogInfo(formatString: String) {
        this::class.simpleName
    }

    override fun onLogWarning(formatString: String) {
        this::class.simpleName
    }

    override fun onLogError(formatString: String) {
        this::class.simpleName
    }

    override fun onConnecting() {
    }

    /**
     * The message may be null, so overrides need a null check before reading its text.
     */
    override fun onMessageLogged(message: IMessage?) {
        this::class.simpleName
        message?.message
    }
}
