/*
 * Sets either the elevation or the LinearLayout params of a large search result item through its
 * binding, chosen by kind. It calls LargeItemViewHolder's static setters and returns what they
 * return.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.widget.LinearLayout;

import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding;

import kotlin.jvm.functions.Function1;

/**
 * 依 kind 設定大型項目的陰影高度或版面參數
 */
public final class LargeItemBindingFunction implements Function1 {

    public final int kind;
    public final ListSearchWorkItemLargeBinding binding;

    public LargeItemBindingFunction(ListSearchWorkItemLargeBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object arguments) {
        switch (this.kind) {
            case 0: {
                // Requires a Float argument: kind 0 given a LinearLayout.LayoutParams, or a boxed
                // Double, throws ClassCastException.
                final float elevation = (float) arguments;
                return SearchResultAdapter.LargeItemViewHolder.setItemElevation(this.binding, elevation);
            }
            default: {
                // Every kind other than 0 lands here, so kind 1 given a float argument fails this
                // cast.
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arguments;
                return SearchResultAdapter.LargeItemViewHolder.setItemLayoutParams(this.binding, params);
            }
        }
    }
}
