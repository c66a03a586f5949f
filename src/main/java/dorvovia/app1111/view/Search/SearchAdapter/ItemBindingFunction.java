/*
 * Adapts a two-argument Kotlin function call into a card background update for either a regular or
 * a large search result item. Kind 0 casts the binding and holder to the regular item types, and
 * any other value casts them to the large item types. The two invoke arguments are passed on as a
 * Boolean and an Integer, and whatever the handler returns is returned unchanged.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.databinding.ListSearchWorkItemBinding;
import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding;

import kotlin.jvm.functions.Function2;

/**
 * 依 kind 將呼叫分派給一般或大型項目的 ViewHolder
 */
public final class ItemBindingFunction implements Function2 {

    /**
     * Must agree with the stored types: kind 0 needs a ListSearchWorkItemBinding and anything else
     * a ListSearchWorkItemLargeBinding, or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final ViewBinding binding;
    /**
     * Declared as the shared DiffViewHolder type so one field can hold either kind of holder.
     */
    public final StickyViewDiffAdapter.DiffViewHolder holder;

    public ItemBindingFunction(ViewBinding binding, StickyViewDiffAdapter.DiffViewHolder holder, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object argument1, final Object argument2) {
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.setCardBackgroundColor(
                        (ListSearchWorkItemBinding) this.binding,
                        (SearchResultAdapter.ItemViewHolder) this.holder,
                        (Boolean) argument1, (Integer) argument2);
            default:
                return SearchResultAdapter.LargeItemViewHolder.setCardBackgroundColor(
                        (ListSearchWorkItemLargeBinding) this.binding,
                        (SearchResultAdapter.LargeItemViewHolder) this.holder,
                        (Boolean) argument1, (Integer) argument2);
        }
    }
}
