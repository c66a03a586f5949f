/*
 * Routes a long press on a search result item to onItemLongClick of ItemViewHolder for kind 0, or
 * of LargeItemViewHolder for any other kind, casting the stored holder to match. The handler's
 * boolean is returned as is, and it tells the view whether the long press was consumed.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

/**
 * 項目長按監聽事件
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final StickyViewDiffAdapter.DiffViewHolder holder;

    /**
     * Unlike most of these listeners, kind comes first in the argument list and is given
     * explicitly.
     */
    public ItemLongClickListener(int kind, JobData data, SearchResultAdapter adapter,
                                 StickyViewDiffAdapter.DiffViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.onItemLongClick(
                        ((SearchResultAdapter.ItemViewHolder) this.holder), this.data, this.adapter, view);
            default:
                return SearchResultAdapter.LargeItemViewHolder.onItemLongClick(
                        ((SearchResultAdapter.LargeItemViewHolder) this.holder), this.data, this.adapter, view);
        }
    }
}
