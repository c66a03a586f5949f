/*
 * Turns a captured string and nested Function1 into a one-argument lambda. Depending on kind, it
 * calls a Ktor server-sent-events or WebSocket builder helper with an HttpRequestBuilder, or a
 * Material3 search-bar helper with a KeyboardActionScope. The kind therefore decides which
 * argument type the caller must supply.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.SearchBarDefaults;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class HttpRequestBlock implements Function1 {
    public final int kind;
    public final Function1 block;
    public final String text;

    /**
     * This two-argument constructor fixes kind at 7, which always lands in the default branch and
     * the SearchBarDefaults call.
     */
    public HttpRequestBlock(Function1 function1, String str) {
        this.kind = 7;
        this.block = function1;
        this.text = str;
    }

    public HttpRequestBlock(int i, String str, Function1 function1) {
        this.kind = i;
        this.text = str;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.block;
        // Kinds 0, 1, 3 and 4 go to the io.ktor.client.plugins.sse BuildersKt. Kinds 2, 5 and 6 go
        // to the WebSocket BuildersKt. Kind 7 and any other value go to SearchBarDefaults.d.
        switch (i) {
            case 0:
                return BuildersKt.m(this.text, function1, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.k(this.text, function1, (HttpRequestBuilder) obj);
            case 2:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.text, function1, (HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.a(this.text, function1, (HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.t(this.text, function1, (HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.n(this.text, function1, (HttpRequestBuilder) obj);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.d(this.text, function1, (HttpRequestBuilder) obj);
            default:
                // This branch takes the block before the text and casts to KeyboardActionScope, so
                // passing an HttpRequestBuilder to a kind-7 instance throws ClassCastException.
                return SearchBarDefaults.d(function1, this.text, (KeyboardActionScope) obj);
        }
    }
}
