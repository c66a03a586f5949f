/*
 * Forwards a click on a top-keyword entry to SearchJobFragment. It passes the fragment, the
 * entry's position and its TopKey, all captured when the listener was made. The variant decides
 * whether the item handler or the tag handler runs.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.TopKeywordData;

import dorvovia.app1111.view.Search.SearchJobFragment;

public final class JobKeywordClickListener implements View.OnClickListener {
    public final TopKeywordData.Result.TopKey topKey;
    public final int position;
    public final SearchJobFragment fragment;
    public final int variant;

    public JobKeywordClickListener(SearchJobFragment searchJobFragment, int position, TopKeywordData.Result.TopKey topKey, int variant) {
        this.variant = variant;
        this.fragment = searchJobFragment;
        this.position = position;
        this.topKey = topKey;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        TopKeywordData.Result.TopKey topKey = this.topKey;
        int position = this.position;
        SearchJobFragment searchJobFragment = this.fragment;
        // Variant 0 goes to onTopKeywordItemClick. Every other value, negatives included, goes to
        // onTopKeywordTagClick, so the tag handler is the fallback.
        switch (variant) {
            case 0:
                SearchJobFragment.onTopKeywordItemClick(searchJobFragment, position, topKey, view);
                return;
            default:
                SearchJobFragment.onTopKeywordTagClick(searchJobFragment, position, topKey, view);
                return;
        }
    }
}
