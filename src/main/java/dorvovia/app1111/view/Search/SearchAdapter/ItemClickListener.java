/*
 * Sends clicks on a regular search result item to ItemViewHolder: kind 0 goes to the menu button
 * handler and kind 1 to the item click handler. Kind is not passed in but set by which constructor
 * is called, and the two constructors differ only in argument order.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

/**
 * 項目點擊監聽事件
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final SearchResultAdapter.ItemViewHolder holder;

    /**
     * The order holder, adapter, data sets kind 1, so clicks go to onItemClicked.
     */
    public ItemClickListener(SearchResultAdapter.ItemViewHolder holder, SearchResultAdapter adapter, JobData data) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
    }

    /**
     * The order holder, data, adapter sets kind 0, so clicks go to onMenuButtonClicked.
     */
    public ItemClickListener(SearchResultAdapter.ItemViewHolder holder, JobData data, SearchResultAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchResultAdapter.ItemViewHolder.onMenuButtonClicked(this.holder, data, adapter, view);
                break;
            default:
                SearchResultAdapter.ItemViewHolder.onItemClicked(this.holder, this.data, this.adapter, view);
                break;
        }
    }
}
