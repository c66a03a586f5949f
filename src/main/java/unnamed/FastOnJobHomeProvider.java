/*
 * No-argument function bound to a FastOnJobHomeFragment whose variant picks one of four static
 * fragment methods: showing the folder-name input, building a scroll listener, building an adapter
 * data observer, or loading more.
 */
package unnamed;

import dorvovia.app1111.view.home.FastOnJobHomeFragment;

import kotlin.jvm.functions.Function0;

public final class FastOnJobHomeProvider implements Function0 {
    public final int variant;
    public final FastOnJobHomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 are fixed, and every other value falls to onLoadMore.
        switch (this.variant) {
            case 0:
                return FastOnJobHomeFragment.onShowFolderNameInput(this.fragment);
            case 1:
                return FastOnJobHomeFragment.createJobListScrollListener(this.fragment);
            case 2:
                return FastOnJobHomeFragment.createJobListAdapterDataObserver(this.fragment);
            default:
                return FastOnJobHomeFragment.onLoadMore(this.fragment);
        }
    }

    public FastOnJobHomeProvider(FastOnJobHomeFragment fastOnJobHomeFragment, int variant) {
        this.variant = variant;
        this.fragment = fastOnJobHomeFragment;
    }
}
