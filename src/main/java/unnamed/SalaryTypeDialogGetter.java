/*
 * Lets a SalaryTypeDialog be read lazily through a no-argument supplier that returns either the
 * selected salary type or the salary-type items.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog;

import kotlin.jvm.functions.Function0;

public final class SalaryTypeDialogGetter implements Function0 {
    public final int variant;
    public final SalaryTypeDialog dialog;

    public SalaryTypeDialogGetter(SalaryTypeDialog salaryTypeDialog, int variant) {
        this.variant = variant;
        this.dialog = salaryTypeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 returns the selection; any other value returns the item list. The value
        // is fetched on each call rather than at construction.
        switch (this.variant) {
            case 0:
                return SalaryTypeDialog.getSelectedSalaryType(this.dialog);
            default:
                return SalaryTypeDialog.getSalaryTypeItems(this.dialog);
        }
    }
}
