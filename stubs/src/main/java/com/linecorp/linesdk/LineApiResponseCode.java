/*
 * Stands in for LineApiResponseCode of the LINE SDK (com.linecorp.linesdk), a sign-in service that
 * is not served here: the outcome of a LINE API call or login.
 */
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
