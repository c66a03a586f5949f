/*
 * Lets a SalaryTypeViewModel supply values lazily through Function0: each invoke calls one of
 * three static view model methods with the stored view model and returns the result. This class
 * caches nothing, so every call runs the method again.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeViewModel;

import kotlin.jvm.functions.Function0;

public final class SalaryTypeViewModelSupplier implements Function0 {
    public final int variant;
    public final SalaryTypeViewModel viewModel;

    public SalaryTypeViewModelSupplier(SalaryTypeViewModel salaryTypeViewModel, int i) {
        this.variant = i;
        this.viewModel = salaryTypeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SalaryTypeViewModel.initSalaryTypes(this.viewModel);
            case 1:
                return SalaryTypeViewModel.buildValidSalaryTypeList(this.viewModel);
            default:
                return SalaryTypeViewModel.buildValidSalaryItemList(this.viewModel);
        }
    }
}
