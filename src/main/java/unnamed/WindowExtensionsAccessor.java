/*
 * Pairs a SafeWindowExtensionsProvider with one of two static methods so the call can be deferred
 * as a Function0. kind 0 calls a and any other kind calls b, each time invoke runs.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsAccessor implements Function0 {
    public final SafeWindowExtensionsProvider provider;

    public final int kind;


    public WindowExtensionsAccessor(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int kind) {
        this.kind = kind;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> SafeWindowExtensionsProvider.a(provider);
            default -> SafeWindowExtensionsProvider.b(provider);
        };
    }
}
