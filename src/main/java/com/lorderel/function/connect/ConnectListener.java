/*
 * Receives the result of one request on the main thread.
 */
package com.lorderel.function.connect;

public interface ConnectListener {
    void onResult(ResultHttpData result);
}
