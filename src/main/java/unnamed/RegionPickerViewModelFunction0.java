/*
 * Defers one of two region-picker loads until invoke, using the SavedStateHandle and view model
 * captured at construction. Index 0 calls the initial-regions loader, and any other index calls
 * the initial-selected loader.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;

import kotlin.jvm.functions.Function0;

public final class RegionPickerViewModelFunction0 implements Function0 {
    public final int caseIndex;
    public final SavedStateHandle savedStateHandle;
    public final RegionPickerViewModel viewModel;

    public RegionPickerViewModelFunction0(SavedStateHandle savedStateHandle, RegionPickerViewModel regionPickerViewModel, int i) {
        this.caseIndex = i;
        this.savedStateHandle = savedStateHandle;
        this.viewModel = regionPickerViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RegionPickerViewModel regionPickerViewModel = this.viewModel;
        // Both branches pass the handle before the view model, which matches the order the
        // constructor takes them in.
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        switch (i) {
            case 0:
                return RegionPickerViewModel.loadInitialRegions(savedStateHandle, regionPickerViewModel);
            default:
                return RegionPickerViewModel.loadInitialSelected(savedStateHandle, regionPickerViewModel);
        }
    }
}
