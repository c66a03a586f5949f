/*
 * Opens the menu bottom sheet for a search result item when called as a one-argument Kotlin
 * function. Kind 0 casts the holder to ItemViewHolder and any other kind casts it to
 * LargeItemViewHolder. The holder is then passed, with the job, the adapter and the argument cast
 * to Integer, to that class's showMenuBottomSheet, and its result is returned.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import com.lorderel.api.data.JobData.JobData;

import kotlin.jvm.functions.Function1;

/**
 * 依 kind 將呼叫分派給一般或大型項目的 ViewHolder
 */
public final class ItemCallbackFunction implements Function1 {

    public final int kind;
    public final StickyViewDiffAdapter.DiffViewHolder holder;
    public final JobData data;
    public final SearchResultAdapter adapter;

    /**
     * The holder must be of the type the kind implies, or invoke throws ClassCastException.
     */
    public ItemCallbackFunction(int kind, JobData data, SearchResultAdapter adapter, StickyViewDiffAdapter.DiffViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.showMenuBottomSheet(
                        (SearchResultAdapter.ItemViewHolder) this.holder, data, this.adapter, (Integer) argument);
            default:
                return SearchResultAdapter.LargeItemViewHolder.showMenuBottomSheet(
                        (SearchResultAdapter.LargeItemViewHolder) this.holder, data, this.adapter, (Integer) argument);
        }
    }
}
