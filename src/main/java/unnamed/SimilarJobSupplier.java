/*
 * A zero-argument supplier bound to one SimilarJobFragment. Each call returns, unchanged, the
 * result of the fragment's static provider for the kind given at construction: provideAdapter for
 * 0, provideViewModel for 1, and provideBinding for anything else.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarJobFragment;

import kotlin.jvm.functions.Function0;

public final class SimilarJobSupplier implements Function0 {
    public final SimilarJobFragment fragment;
    public final int kind;

    public SimilarJobSupplier(SimilarJobFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SimilarJobFragment.provideAdapter(fragment);

            case 1:
                return SimilarJobFragment.provideViewModel(fragment);

            default:
                return SimilarJobFragment.provideBinding(fragment);
        }
    }
}
