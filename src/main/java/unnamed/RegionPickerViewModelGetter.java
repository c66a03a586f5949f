/*
 * Wraps a RegionPickerViewModel in a no-argument supplier whose result comes from one of five
 * static provide methods, picked by the variant fixed at construction.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;

import kotlin.jvm.functions.Function0;

public final class RegionPickerViewModelGetter implements Function0 {
    public final int variant;
    public final RegionPickerViewModel viewModel;

    public RegionPickerViewModelGetter(RegionPickerViewModel regionPickerViewModel, int variant) {
        this.variant = variant;
        this.viewModel = regionPickerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 3 map to the first through fourth provider; any other value, including 4
        // or a negative number, falls through to provideFifthValue.
        switch (this.variant) {
            case 0:
                return RegionPickerViewModel.provideFirstValue(this.viewModel);
            case 1:
                return RegionPickerViewModel.provideSecondValue(this.viewModel);
            case 2:
                return RegionPickerViewModel.provideThirdValue(this.viewModel);
            case 3:
                return RegionPickerViewModel.provideFourthValue(this.viewModel);
            default:
                return RegionPickerViewModel.provideFifthValue(this.viewModel);
        }
    }
}
