/*
 * No-argument function bound to a Ktor HttpClientEngineBase that returns HttpClientEngineBase.a of
 * the engine for variant 0, and HttpClientEngineBase.b for any other value.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class HttpClientEngineProvider implements Function0 {
    public final int variant;
    public final HttpClientEngineBase engine;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is called on every invoke, and no result is cached here.
        switch (this.variant) {
            case 0:
                return HttpClientEngineBase.a(this.engine);
            default:
                return HttpClientEngineBase.b(this.engine);
        }
    }

    public HttpClientEngineProvider(HttpClientEngineBase httpClientEngineBase, int variant) {
        this.variant = variant;
        this.engine = httpClientEngineBase;
    }
}
