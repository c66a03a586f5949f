/*
 * Stands in for the observer interface of the Humla Mumble client library (se.talvitec.humla),
 * which is not served: the callbacks a voice service reports connection, channel, user and log
 * events through.
 */
package se.talvitec.humla.util;

import java.security.cert.X509Certificate;

import se.talvitec.humla.model.IChannel;
import se.talvitec.humla.model.IMessage;
import se.talvitec.humla.model.IUser;
import se.talvitec.humla.protobuf.Mumble;

public interface IHumlaObserver {
    void onConnected(Mumble.ServerSync selfData);

    void onConnecting();

    void onDisconnected(HumlaException e);

    void onTLSHandshakeFailed(X509Certificate[] chain);

    void onChannelAdded(IChannel channel);

    void onChannelStateUpdated(IChannel channel);

    void onChannelRemoved(IChannel channel);

    void onChannelPermissionsUpdated(IChannel channel);

    void onUserConnected(IUser user);

    void onUserStateUpdated(IUser user);

    void onUserTalkStateUpdated(IUser user);

    void onUserJoinedChannel(IUser user, IChannel newChannel, IChannel oldChannel);

    void onUserRemoved(IUser user, String reason);

    void onPermissionDenied(String reason);

    void onMessageLogged(IMessage message);

    void onVoiceTargetChanged(VoiceTargetMode target);

    void onLogInfo(String formatString);

    void onLogWarning(String formatString);

    void onLogError(String formatString);
}
