/*
 * Stands in for the channel model of the Humla Mumble client library (se.talvitec.humla), which
 * is not served: a voice channel on the server, with its id, name, sub-channels and the users in
 * it. Only the members the app reads are here.
 */
package se.talvitec.humla.model;

import java.util.List;

public interface IChannel {
    int getId();

    String getName();

    List<? extends IChannel> getSubchannels();

    List<? extends IUser> getUsers();
}
