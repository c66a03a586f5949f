/*
 * Wraps a Url and a kind code as a no-argument function. Each invoke hands the same stored Url to
 * one of five static Url helpers, chosen by kind.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlAccessor implements Function0 {
    public final int kind;
    public final Url url;

    public UrlAccessor(Url url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.f(this.url);
            case 3:
                return Url.g(this.url);
            // Any kind other than 0 to 3, such as 4 or -1, lands here.
            default:
                return Url.e(this.url);
        }
    }
}
