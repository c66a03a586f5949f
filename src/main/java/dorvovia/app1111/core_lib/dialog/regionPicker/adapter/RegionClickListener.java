/*
 * Click listener for the region picker that routes a click to the area, group or section adapter
 * handler chosen by kind, casting data to the matching model type.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.adapter;

import android.view.View;

import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup;

import kotlin.jvm.functions.Function1;

public final class RegionClickListener implements View.OnClickListener {
    public final Function1 callback;
    /**
     * Must match kind: RegionArea for 0, RegionGroup for 1, RegionSection for any other value; a
     * mismatch throws ClassCastException when the view is clicked.
     */
    public final Object data;

    public RegionClickListener(Function1 function1, int i, Object obj) {
        this.kind = i;
        this.callback = function1;
        this.data = obj;
    }

    // Selects which click handler this listener dispatches to.
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegionAreaAdapter.AreaViewHolder.dispatchAreaClick(this.callback, (RegionGroup.RegionArea) this.data, view);
                break;
            case 1:
                RegionGroupAdapter.GroupViewHolder.dispatchGroupClick(this.callback, (RegionGroup) this.data, view);
                break;
            default:
                RegionSectionAdapter.SectionViewHolder.onCovItemClick(this.callback, (RegionGroup.RegionSection) this.data, view);
                break;
        }
    }
}
