package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

/**
 * Carries a position and a JobDetailPageFragment across an HTTP request made for a
 * JobSearchResultFragment. When the connection reports back, it passes them, with the returned
 * ResultHttpData, to the fragment's onJobDetailResult.
 */
public final class JobSearchResultConnectListener implements ConnectListener {
    /**
     * Fixed at construction, so the result is always delivered with the position captured then.
     */
    public final int position;
    public final JobSearchResultFragment fragment;
    public final JobDetailPageFragment detailFragment;

    public JobSearchResultConnectListener(JobSearchResultFragment fragment, JobDetailPageFragment detailFragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.detailFragment = detailFragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        JobSearchResultFragment.onJobDetailResult(this.fragment, this.position, this.detailFragment, resultHttpData);
    }
}
