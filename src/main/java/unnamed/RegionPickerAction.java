/*
 * Binds one RegionModel and, when invoked with another, passes both to a RegionPickerViewModel
 * helper chosen by kind: 0 calls filterRegion and anything else calls findRegion.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;

import kotlin.jvm.functions.Function1;

public final class RegionPickerAction implements Function1 {

    public final int kind;
    public final RegionModel region;

    public RegionPickerAction(RegionModel regionModel, int kind) {
        this.kind = kind;
        this.region = regionModel;
    }

    @Override
    public final Object invoke(Object arg0) {
        RegionModel regionModel = region;
        // The argument is cast without a check, so a non-RegionModel value throws
        // ClassCastException; the captured region is always passed first.
        RegionModel other = (RegionModel) arg0;
        switch (kind) {
            case 0 -> {
                return RegionPickerViewModel.filterRegion(regionModel, other);
            }
            default -> {
                return RegionPickerViewModel.findRegion(regionModel, other);
            }
        }
    }
}
