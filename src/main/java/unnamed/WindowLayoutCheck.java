package unnamed;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one SafeWindowLayoutComponentProvider as a no-argument function that returns a Boolean,
 * choosing among seven static helpers by kind.
 */
public final class WindowLayoutCheck implements Function0 {

    public final int kind;
    /**
     * Captured once and read into a local on each invoke, so whichever helper runs receives this
     * same provider instance.
     */
    public final SafeWindowLayoutComponentProvider provider;

    public WindowLayoutCheck(SafeWindowLayoutComponentProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        SafeWindowLayoutComponentProvider provider = this.provider;
        // Each branch boxes the primitive result with Boolean.valueOf, which returns the shared
        // TRUE or FALSE objects.
        switch (kind) {
            case 0 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.c(provider));
            }
            case 1 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.d(provider));
            }
            case 2 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.g(provider));
            }
            case 3 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.e(provider));
            }
            case 4 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.a(provider));
            }
            case 5 -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.b(provider));
            }
            // Kind 6 and any unlisted value end up here.
            default -> {
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.f(provider));
            }
        }
    }
}
