/*
 * Stands in for the user model of the Humla Mumble client library (se.talvitec.humla), which is
 * not served: a user connected to the voice server. The app only passes it through the observer
 * callbacks.
 */
package se.talvitec.humla.model;

public interface IUser {
    String getName();
}
