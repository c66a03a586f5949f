/*
 * Handles two clickable areas of a regular search result item through its view binding. Each
 * listener keeps the adapter, holder, job and binding, and on click passes them with the clicked
 * view to an ItemViewHolder handler: kind 0 goes to onCollectViewClicked and kind 1 to
 * onApplicationBoxClicked. Kind is picked by constructor overload, not passed in.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.databinding.ListSearchWorkItemBinding;

/**
 * 依 kind 將點擊事件分派給對應的處理方法
 */
public final class ItemBindingClickListener implements View.OnClickListener {

    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final ListSearchWorkItemBinding binding;
    public final SearchResultAdapter.ItemViewHolder holder;

    /**
     * Adapter first, then holder, gives kind 1, the application box handler.
     */
    public ItemBindingClickListener(SearchResultAdapter adapter, SearchResultAdapter.ItemViewHolder holder,
                                    JobData data, ListSearchWorkItemBinding binding) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.binding = binding;
    }

    /**
     * Holder first, then adapter, gives kind 0, the collect view handler; swapping the first two
     * arguments switches the behavior.
     */
    public ItemBindingClickListener(SearchResultAdapter.ItemViewHolder holder, SearchResultAdapter adapter,
                                    JobData data, ListSearchWorkItemBinding binding) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are ever stored, so default here is the kind 1 path.
        switch (this.kind) {
            case 0:
                SearchResultAdapter.ItemViewHolder.onCollectViewClicked(
                        this.holder, this.adapter, this.data, this.binding, view);
                break;
            default:
                SearchResultAdapter.ItemViewHolder.onApplicationBoxClicked(
                        this.holder, this.adapter, this.data, this.binding, view);
                break;
        }
    }
}
