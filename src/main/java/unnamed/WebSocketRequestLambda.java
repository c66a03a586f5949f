/*
 * Captures the parts of a WebSocket request (method, host, port, path and a further configuration
 * block). When invoked, it applies them to an HttpRequestBuilder through one of two builder
 * helpers chosen by variant.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

public final class WebSocketRequestLambda implements Function1 {
    public final int variant;
    public final HttpMethod method;
    public final String host;
    /**
     * Boxed so the port can be null, unlike the int fields used elsewhere.
     */
    public final Integer port;
    public final String path;
    public final Function1 block;

    public WebSocketRequestLambda(HttpMethod method, String host, Integer port, String path, Function1 block, int variant) {
        this.variant = variant;
        this.method = method;
        this.host = host;
        this.port = port;
        this.path = path;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 calls BuildersKt.e and any other value calls BuildersKt.i. Both receive
        // identical arguments, so the variant alone selects the behaviour.
        switch (this.variant) {
            case 0:
                return BuildersKt.e(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.i(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder) obj);
        }
    }
}
