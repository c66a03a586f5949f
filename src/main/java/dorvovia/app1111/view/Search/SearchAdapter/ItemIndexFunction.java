/*
 * Turns a one-argument Kotlin function call into a collect notification for a regular or large
 * search result item. The adapter, job, holder and binding are fixed when the object is built.
 * invoke passes them, plus the argument cast to Integer, to notifyCollectClicked on ItemViewHolder
 * for kind 0 or on LargeItemViewHolder for any other kind. Holder and binding are stored as
 * general types and cast on each call, so both must match the kind.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import androidx.viewbinding.ViewBinding;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.databinding.ListSearchWorkItemBinding;
import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding;

import kotlin.jvm.functions.Function1;

/**
 * 依 kind 將呼叫分派給一般或大型項目的 ViewHolder
 */
public final class ItemIndexFunction implements Function1 {

    public final int kind;
    public final JobData data;
    public final SearchResultAdapter adapter;
    public final ViewBinding binding;
    public final StickyViewDiffAdapter.DiffViewHolder holder;

    public ItemIndexFunction(SearchResultAdapter adapter, JobData data, StickyViewDiffAdapter.DiffViewHolder holder,
                             ViewBinding binding, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object argument) {
        // Example: kind 0 holding a ListSearchWorkItemLargeBinding throws ClassCastException
        // before notifyCollectClicked runs. A non-Integer argument also fails its cast, while null
        // passes the cast unchanged.
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.notifyCollectClicked(
                        this.adapter, this.data, (SearchResultAdapter.ItemViewHolder) this.holder,
                        (ListSearchWorkItemBinding) this.binding, (Integer) argument);
            default:
                return SearchResultAdapter.LargeItemViewHolder.notifyCollectClicked(
                        this.adapter, this.data, (SearchResultAdapter.LargeItemViewHolder) this.holder,
                        (ListSearchWorkItemLargeBinding) this.binding, (Integer) argument);
        }
    }
}
