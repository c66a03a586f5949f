/*
 * The large item counterpart of ItemBindingClickListener. Each instance keeps the adapter, large
 * holder, job and ListSearchWorkItemLargeBinding. On click it passes them with the clicked view to
 * LargeItemViewHolder's collect handler for kind 0 or to its application box handler for kind 1.
 * Which handler runs is fixed by the constructor that builds the listener.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding;

/**
 * 依 kind 將點擊事件分派給對應的處理方法
 */
public final class LargeItemBindingClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, so it is always 0 or 1.
     */
    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final ListSearchWorkItemLargeBinding binding;
    public final SearchResultAdapter.LargeItemViewHolder holder;

    /**
     * Adapter before holder gives kind 1, so clicks go to onApplicationBoxClicked.
     */
    public LargeItemBindingClickListener(SearchResultAdapter adapter,
                                         SearchResultAdapter.LargeItemViewHolder holder,
                                         JobData data, ListSearchWorkItemLargeBinding binding) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.binding = binding;
    }

    /**
     * Holder before adapter gives kind 0, so clicks go to onCollectViewClicked. Both overloads
     * take the same four types, so arguments in the wrong order still compile but call the other
     * handler.
     */
    public LargeItemBindingClickListener(SearchResultAdapter.LargeItemViewHolder holder,
                                         SearchResultAdapter adapter,
                                         JobData data, ListSearchWorkItemLargeBinding binding) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchResultAdapter.LargeItemViewHolder.onCollectViewClicked(
                        this.holder, this.adapter, this.data, this.binding, view);
                break;
            default:
                SearchResultAdapter.LargeItemViewHolder.onApplicationBoxClicked(
                        this.holder, this.adapter, this.data, this.binding, view);
                break;
        }
    }
}
