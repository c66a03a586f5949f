/*
 * Click listener that always passes its callback, its NationalityItem and the clicked view to
 * NationalityItemAdapter.ItemViewHolder.invokeItemClick; unlike the other picker listeners it has
 * no kind switch.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker;

import android.view.View;

import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityItem;

import kotlin.jvm.functions.Function1;

public final class NationalityItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final NationalityItem item;

    /**
     * Argument order is item first, then callback.
     */
    public NationalityItemClickListener(NationalityItem nationalityItem, Function1 function1) {
        this.callback = function1;
        this.item = nationalityItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NationalityItemAdapter.ItemViewHolder.invokeItemClick(this.callback, this.item, view);
    }
}
