/*
 * Forwards the result of a network request to the search-result screen. When the request finishes,
 * onResult passes the ResultHttpData and the fragment stored at construction to a static handler,
 * which does all of the result handling.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class SearchResultListener implements ConnectListener {

    public final JobSearchResultFragment fragment;

    public SearchResultListener(JobSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        JobSearchResultFragment$callApiEnterSearchResult$1.handleResult(resultHttpData, fragment);
    }
}
