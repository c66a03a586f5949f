/*
 * Dispatches clicks on a large search result item to LargeItemViewHolder: kind 0 goes to the menu
 * button handler and kind 1 to the whole-item handler. Both paths pass the holder, job, adapter
 * and clicked view, and kind is set only through the two constructors.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

/**
 * 項目點擊監聽事件
 */
public final class LargeItemClickListener implements View.OnClickListener {

    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final SearchResultAdapter.LargeItemViewHolder holder;

    /**
     * The order holder, adapter, data sets kind 1, the item click path.
     */
    public LargeItemClickListener(SearchResultAdapter.LargeItemViewHolder holder,
                                  SearchResultAdapter adapter, JobData data) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * The order holder, data, adapter sets kind 0, the menu button path; the order of the last two
     * arguments alone decides the behavior.
     */
    public LargeItemClickListener(SearchResultAdapter.LargeItemViewHolder holder,
                                  JobData data, SearchResultAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchResultAdapter.LargeItemViewHolder.onMenuButtonClicked(
                        this.holder, this.data, this.adapter, view);
                break;
            default:
                SearchResultAdapter.LargeItemViewHolder.onItemClicked(
                        this.holder, this.data, this.adapter, view);
                break;
        }
    }
}
