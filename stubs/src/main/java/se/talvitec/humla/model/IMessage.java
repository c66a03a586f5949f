/*
 * Stands in for the text message model of the Humla Mumble client library (se.talvitec.humla),
 * which is not served: a message logged on the voice server. The app reads only its text.
 */
package se.talvitec.humla.model;

public interface IMessage {
    String getMessage();
}
