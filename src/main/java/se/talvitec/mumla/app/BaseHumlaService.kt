/*
 * Gives an Android Service default handlers for every IHumlaObserver callback, so a concrete
 * service overrides only the connection, channel, user and log events it needs. None of these
 * handlers changes state or calls anything else, so the class holds no shared data and imposes no
 * call order. The subclass must still implement onBind from Service.
 */
package se.talvitec.mumla.app

import android.app.Service
import java.security.cert.X509Certificate
import se.talvitec.humla.model.IChannel
import se.talvitec.humla.model.IMessage
import se.talvitec.humla.model.IUser
import se.talvitec.humla.protobuf.Mumble
import se.talvitec.humla.util.HumlaException
import se.talvitec.humla.util.IHumlaObserver
import se.talvitec.humla.util.VoiceTargetMode

abstract class BaseHumlaService : Service(), IHumlaObserver{
    override fun onVoiceTargetChanged(target: VoiceTargetMode?) {

    }

    override fun onConnected(selfData: Mumble.ServerSync) {
    }

    override fun onChannelPermissionsUpdated(channel: IChannel) {
    }

    /**
     * The exception is nullable, so an override must handle a disconnect reported without a cause.
     */
    override fun onDisconnected(e: HumlaException?) {

    }

    override fun onChannelAdded(channel: IChannel) {
        this::class.simpleName
        channel.name
    }

    override fun onChannelStateUpdated(channel: IChannel) {
        // 可以留空
    }

    override fun onChannelRemoved(channel: IChannel) {
        // 可以留空
    }

    /**
     * The message argument may be null, so overrides must check it before reading its text.
     */
    override fun onMessageLogged(message: IMessage?) {
        this::class.simpleName
        message?.message
    }

    override fun onConnecting() {
        // 可以留空
    }


    override fun onPermissionDenied(reason: String?) {
        this::class.simpleName
    }

    override fun onUserJoinedChannel(user: IUser, newChannel: IChannel, oldChannel: IChannel) {
    }

    override fun onUserTalkStateUpdated(user: IUser) {
    }

    /**
     * The removal reason may be null, so overrides must not assume one is given.
     */
    override fun onUserRemoved(user: IUser, reason: String?) {
        // 可以留空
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

    override fun onUserConnected(user: IUser) {

    }

    override fun onUserStateUpdated(user: IUser) {
        // 可以留空
    }

    override fun onTLSHandshakeFailed(chain: Array<out X509Certificate>) {
        this::class.simpleName
    }
}
