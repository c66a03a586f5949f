/*
 * Adapts four event handlers of RegionPickerBottomSheetDialog to one single-argument callback
 * type. It holds the dialog and a kind that decides which handler receives the event, and the
 * handler's result is returned as is.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup;

import kotlin.jvm.functions.Function1;

public final class RegionPickerCallback implements Function1 {
    public final RegionPickerBottomSheetDialog dialog;
    public final int kind;

    public RegionPickerCallback(RegionPickerBottomSheetDialog regionPickerBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = regionPickerBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a TabLayout.Tab, 1 a RegionGroup, 2 a RegionSection, and any other kind a
        // RegionArea. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RegionPickerBottomSheetDialog.onTabSelected(this.dialog, (TabLayout.Tab) obj);
            case 1:
                return RegionPickerBottomSheetDialog.onRegionGroupClick(this.dialog, (RegionGroup) obj);
            case 2:
                return RegionPickerBottomSheetDialog.onRegionSectionClick(this.dialog, (RegionGroup.RegionSection) obj);
            default:
                return RegionPickerBottomSheetDialog.onRegionAreaClick(this.dialog, (RegionGroup.RegionArea) obj);
        }
    }
}
