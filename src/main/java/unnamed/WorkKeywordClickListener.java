/*
 * Forwards a click on a top-keyword entry to SearchWorkFragment. The fragment, the entry's
 * position and its TopKey are fixed when the listener is built. The variant picks between the item
 * handler and the tag handler.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.TopKeywordData;

import dorvovia.app1111.view.Search.SearchWorkFragment;

public final class WorkKeywordClickListener implements View.OnClickListener {
    public final TopKeywordData.Result.TopKey topKey;
    public final int position;
    public final SearchWorkFragment fragment;
    public final int variant;

    public WorkKeywordClickListener(SearchWorkFragment searchWorkFragment, int position, TopKeywordData.Result.TopKey topKey, int variant) {
        this.variant = variant;
        this.fragment = searchWorkFragment;
        this.position = position;
        this.topKey = topKey;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        TopKeywordData.Result.TopKey topKey = this.topKey;
        int position = this.position;
        SearchWorkFragment searchWorkFragment = this.fragment;
        // 0 reaches onTopKeywordItemClick. Any other value, for example 1 or 9, reaches
        // onTopKeywordTagClick, so only 0 selects the item path.
        switch (variant) {
            case 0:
                SearchWorkFragment.onTopKeywordItemClick(searchWorkFragment, position, topKey, view);
                return;
            default:
                SearchWorkFragment.onTopKeywordTagClick(searchWorkFragment, position, topKey, view);
                return;
        }
    }
}
