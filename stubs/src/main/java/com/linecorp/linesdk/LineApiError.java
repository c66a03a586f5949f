/*
 * Stands in for LineApiError of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not
 * served here: the message of a failed LINE call.
 */
package com.linecorp.linesdk;

public class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
