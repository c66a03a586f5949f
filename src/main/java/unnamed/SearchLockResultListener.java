/*
 * Connection listener that delivers an HTTP result to SearchLockFragment. The id decides whether
 * the result is handled as a company search or as adding a blocked company.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.home.setting.SearchLockFragment;

public final class SearchLockResultListener implements ConnectListener {

    // Selects which fragment handler onResult() calls.
    public final int id;
    public final SearchLockFragment fragment;

    public SearchLockResultListener(SearchLockFragment searchLockFragment, int i) {
        this.id = i;
        this.fragment = searchLockFragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        // Only id 0 handles search results; every other value, negatives included, is handled as a
        // block-add result.
        if (id != 0) {
            SearchLockFragment.onUserBlockCompanyAddResult(fragment, resultHttpData);
        } else {
            SearchLockFragment.onSearchCompanyResult(fragment, resultHttpData);
        }
    }
}
