/*
 * Acts as a zero-argument provider tied to a search fragment, with the selector choosing which
 * static fragment method produces the value. 0 to 2 read the page-index, bottom-bar and focus
 * arguments; any other value reaches the lazy-value provider. Every call reruns the chosen method,
 * since this class caches nothing.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchFragment;

import kotlin.jvm.functions.Function0;

public final class SearchFragmentLambda implements Function0 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentLambda(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SearchFragment searchFragment = this.fragment;
        switch (kind) {
            case 0:
                return SearchFragment.readPageIndexArg(searchFragment);
            case 1:
                return SearchFragment.readShowBottomBarArg(searchFragment);
            case 2:
                return SearchFragment.readNeedFocusArg(searchFragment);
            default:
                return SearchFragment.provideLazyValue(searchFragment);
        }
    }
}
