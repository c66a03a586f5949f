/*
 * Stands in for LineApiClient of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not
 * served here: the client LineApiClientBuilder builds; the app calls none of its members.
 */
package com.linecorp.linesdk.api;

public interface LineApiClient {
}
