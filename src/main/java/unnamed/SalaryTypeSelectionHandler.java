/*
 * Takes an Integer from a selection callback and forwards it with the captured dialog to the
 * salary type or salary unit handler, returning whatever that handler returns.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog;

import kotlin.jvm.functions.Function1;

public final class SalaryTypeSelectionHandler implements Function1 {
    // Selects which dialog handler the value is forwarded to.
    public final int caseId;
    public final SalaryTypeDialog dialog;

    public SalaryTypeSelectionHandler(SalaryTypeDialog salaryTypeDialog, int i) {
        this.caseId = i;
        this.dialog = salaryTypeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        SalaryTypeDialog salaryTypeDialog = this.dialog;
        // Unboxing throws NullPointerException on null and ClassCastException on any non-Integer
        // argument, before any handler runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return SalaryTypeDialog.onSalaryTypeSelected(salaryTypeDialog, intValue);
            // Every id except 0 is treated as a salary unit selection.
            default:
                return SalaryTypeDialog.onSalaryUnitSelected(salaryTypeDialog, intValue);
        }
    }
}
