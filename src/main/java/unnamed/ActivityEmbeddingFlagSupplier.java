/*
 * Wraps a SafeActivityEmbeddingComponentProvider as a no-argument function whose result comes from
 * one of twenty-one static methods on that class, each given the stored provider. The constructor
 * fixes kind, and invoke maps it one-to-one onto a method. Kinds 0 to 19 have their own case, and
 * all other values share the last call. The object keeps no state beyond the provider and kind, so
 * each invoke runs the chosen method again.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ActivityEmbeddingFlagSupplier implements Function0 {
    public final SafeActivityEmbeddingComponentProvider provider;
    /**
     * The selector for the switch in invoke. No code here changes it after construction, so one
     * instance always calls the same method.
     */
    public final int kind;

    public ActivityEmbeddingFlagSupplier(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int n) {
        this.kind = n;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls into the next. For example, kind 9 calls
        // k0 and nothing else.
        switch (this.kind) {
            case 0: {
                return SafeActivityEmbeddingComponentProvider.w(this.provider);
            }
            case 1: {
                return SafeActivityEmbeddingComponentProvider.E(this.provider);
            }
            case 2: {
                return SafeActivityEmbeddingComponentProvider.Q(this.provider);
            }
            case 3: {
                return SafeActivityEmbeddingComponentProvider.n(this.provider);
            }
            case 4: {
                return SafeActivityEmbeddingComponentProvider.K(this.provider);
            }
            case 5: {
                return SafeActivityEmbeddingComponentProvider.A(this.provider);
            }
            case 6: {
                return SafeActivityEmbeddingComponentProvider.Z(this.provider);
            }
            case 7: {
                return SafeActivityEmbeddingComponentProvider.s(this.provider);
            }
            case 8: {
                return SafeActivityEmbeddingComponentProvider.d(this.provider);
            }
            case 9: {
                return SafeActivityEmbeddingComponentProvider.k0(this.provider);
            }
            case 10: {
                return SafeActivityEmbeddingComponentProvider.l(this.provider);
            }
            case 11: {
                return SafeActivityEmbeddingComponentProvider.F(this.provider);
            }
            case 12: {
                return SafeActivityEmbeddingComponentProvider.U(this.provider);
            }
            case 13: {
                return SafeActivityEmbeddingComponentProvider.c0(this.provider);
            }
            case 14: {
                return SafeActivityEmbeddingComponentProvider.L(this.provider);
            }
            case 15: {
                return SafeActivityEmbeddingComponentProvider.b(this.provider);
            }
            case 16: {
                return SafeActivityEmbeddingComponentProvider.j0(this.provider);
            }
            case 17: {
                return SafeActivityEmbeddingComponentProvider.e(this.provider);
            }
            case 18: {
                return SafeActivityEmbeddingComponentProvider.T(this.provider);
            }
            case 19: {
                return SafeActivityEmbeddingComponentProvider.o(this.provider);
            }
        }
        // The default target, used for kind 20 and for any value outside 0 to 19, such as a
        // negative kind.
        return SafeActivityEmbeddingComponentProvider.C(this.provider);
    }
}
