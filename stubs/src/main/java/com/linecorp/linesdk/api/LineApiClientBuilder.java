/*
 * Stands in for LineApiClientBuilder of the LINE SDK (com.linecorp.linesdk), a sign-in service that
 * is not served here: builds a client for a channel id, which the app only creates.
 */
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        this.channelId = channelId;
    }

    public LineApiClient build() {
        return new LineApiClient() {
            @Override
            public String toString() {
                return "LineApiClient{channelId='" + channelId + "'}";
            }
        };
    }
}
