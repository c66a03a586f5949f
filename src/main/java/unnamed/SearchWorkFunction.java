/*
 * Routes a single-argument Kotlin callback to one of two static SearchWorkFragment handlers,
 * chosen by the mode fixed at construction, and passes the captured fragment first.
 */
package unnamed;

import dorvovia.app1111.view.Search.SearchWorkFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchWorkFunction implements Function1 {
    public final int mode;
    public final SearchWorkFragment fragment;

    public SearchWorkFunction(SearchWorkFragment searchWorkFragment, int i) {
        this.mode = i;
        this.fragment = searchWorkFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 expects a List and every other mode expects a String, so an argument of the wrong
        // type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                return SearchWorkFragment.onListUpdated(this.fragment, (List) obj);
            default:
                return SearchWorkFragment.onKeywordSelected(this.fragment, (String) obj);
        }
    }
}
