/*
 * Stands in for the error type of the Humla Mumble client library (se.talvitec.humla), which is
 * not served: why a connection to a voice server failed or ended.
 */
package se.talvitec.humla.util;

public class HumlaException extends Exception {
    public HumlaException(String message) {
        super(message);
    }

    public HumlaException(String message, Throwable cause) {
        super(message, cause);
    }
}
