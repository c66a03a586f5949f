/*
 * Sets the title view of a regular or large search result item from a two-argument Kotlin function
 * call. It passes the stored binding, plus the arguments cast to Boolean and String, to
 * setTitleView on ItemViewHolder for kind 0 or on LargeItemViewHolder otherwise.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.databinding.ListSearchWorkItemBinding;
import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding;

import kotlin.jvm.functions.Function2;

/**
 * 依 kind 將標題設定分派給一般或大型項目的 ViewHolder
 */
public final class ItemBindingStringFunction implements Function2 {

    public final int kind;
    /**
     * Its class must match kind: ListSearchWorkItemBinding for 0 and
     * ListSearchWorkItemLargeBinding for any other value, or invoke throws ClassCastException.
     */
    public final ViewBinding binding;

    public ItemBindingStringFunction(ViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object argument1, final Object argument2) {
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.setTitleView(
                        (ListSearchWorkItemBinding) this.binding, (Boolean) argument1, (String) argument2);
            default:
                return SearchResultAdapter.LargeItemViewHolder.setTitleView(
                        (ListSearchWorkItemLargeBinding) this.binding, (Boolean) argument1, (String) argument2);
        }
    }
}
