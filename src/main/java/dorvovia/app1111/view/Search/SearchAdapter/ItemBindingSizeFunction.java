/*
 * Lets one Kotlin function object set either the elevation or the layout params of a regular
 * search result item through its binding. Kind 0 reads the argument as a float elevation, and any
 * other kind reads it as LinearLayout.LayoutParams. Both paths call static ItemViewHolder setters
 * and return their result.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.widget.LinearLayout;

import dorvovia.app1111.databinding.ListSearchWorkItemBinding;

import kotlin.jvm.functions.Function1;

/**
 * 依 kind 設定項目的陰影高度或版面參數
 */
public final class ItemBindingSizeFunction implements Function1 {

    public final int kind;
    public final ListSearchWorkItemBinding binding;

    public ItemBindingSizeFunction(ListSearchWorkItemBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object arguments) {
        switch (this.kind) {
            case 0: {
                // The (float) cast requires a Float object; a Double such as 4.0 throws
                // ClassCastException instead of being converted.
                final float elevation = (float) arguments;
                return SearchResultAdapter.ItemViewHolder.setItemElevation(this.binding, elevation);
            }
            default: {
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arguments;
                return SearchResultAdapter.ItemViewHolder.setItemLayoutParams(this.binding, params);
            }
        }
    }
}
