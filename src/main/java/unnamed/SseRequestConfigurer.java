/*
 * Configures a Ktor HttpRequestBuilder by replaying captured request details: three strings, an
 * optional Integer and a further builder block. All of these are handed, together with the request
 * builder, to one of four BuildersKt helpers. Kinds 0, 1 and 2 pick c, p and b, and any other
 * value picks l.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class SseRequestConfigurer implements Function1 {
    public final int kind;
    public final String first;
    public final String second;
    /**
     * Kept boxed and never unboxed here, so a null value reaches the helpers as null.
     */
    public final Integer number;
    public final String third;
    public final Function1 function;

    public SseRequestConfigurer(String first, String second, Integer number, String third, Function1 function, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        String first = this.first;
        String second = this.second;
        Integer number = this.number;
        String third = this.third;
        Function1 function = this.function;
        // The cast assumes the invoker passes the request builder. Any other object throws
        // ClassCastException before a helper runs.
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) argument;
        switch (this.kind) {
            case 0:
                return BuildersKt.c(first, second, number, third, function, httpRequestBuilder);
            case 1:
                return BuildersKt.p(first, second, number, third, function, httpRequestBuilder);
            case 2:
                return BuildersKt.b(first, second, number, third, function, httpRequestBuilder);
            default:
                return BuildersKt.l(first, second, number, third, function, httpRequestBuilder);
        }
    }
}
