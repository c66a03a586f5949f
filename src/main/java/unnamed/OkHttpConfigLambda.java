/*
 * Configures an OkHttpClient.Builder with the stored interceptor by delegating to OkHttpConfig.b
 * or OkHttpConfig.c. Each invocation receives the builder as its argument, and kind chooses the
 * delegate.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpConfigLambda implements Function1 {
    // Selects how the interceptor is added to the builder.
    public final int kind;
    public final Interceptor interceptor;

    public OkHttpConfigLambda(Interceptor interceptor, int kind) {
        this.kind = kind;
        this.interceptor = interceptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // The input is cast to OkHttpClient.Builder in both branches, so any other type throws
        // ClassCastException. Kind 0 uses b and all other kinds use c.
        switch (this.kind) {
            case 0:
                return OkHttpConfig.b(this.interceptor, (OkHttpClient.Builder) input);
            default:
                return OkHttpConfig.c(this.interceptor, (OkHttpClient.Builder) input);
        }
    }
}
