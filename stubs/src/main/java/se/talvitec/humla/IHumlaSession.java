/*
 * Stands in for the session interface of the Humla Mumble client library (se.talvitec.humla),
 * which is not served: what a client can do while connected to a voice server. The stand-in
 * HumlaService hands one out while connected (HumlaSession()).
 */
package se.talvitec.humla;

import se.talvitec.humla.model.IChannel;

public interface IHumlaSession {
    int getSessionId();

    IChannel getSessionChannel();

    void joinChannel(int channel);

    void registerUser(int session);

    void setSelfMuteDeafState(boolean mute, boolean deaf);

    void createChannel(int parent, String name, String description, int position, boolean temporary, int maxUsers);
}
