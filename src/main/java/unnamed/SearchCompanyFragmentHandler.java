/*
 * Routes one Function1 callback to one of three static SearchCompanyFragment handlers chosen by
 * kind. It passes the stored fragment, plus the argument cast to the type that handler takes, and
 * returns the handler's result.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.Search.SearchCompanyFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchCompanyFragmentHandler implements Function1 {
    /**
     * 0 expects a List, 1 a String, and 2 or any other value a BaseOptionType; a mismatched
     * non-null argument fails at the cast.
     */
    public final int kind;
    public final SearchCompanyFragment fragment;

    public SearchCompanyFragmentHandler(SearchCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchCompanyFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                return SearchCompanyFragment.onHotKeywordsLoaded(fragment2, (List) obj);
            case 1:
                return SearchCompanyFragment.onRelatedKeywordSelected(fragment2, (String) obj);
            default:
                return SearchCompanyFragment.applyCurrentLocationArea(fragment2, (BaseOptionType) obj);
        }
    }
}
