/*
 * Lets one Function1 class serve two salary-type callbacks by storing two objects and a case
 * number. Case 0 handles a checkbox state change, and any other case updates the job count.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType;

import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SalaryTypeCallback implements Function1 {
    // selects which target the call is routed to
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    public SalaryTypeCallback(Object firstArg, Object secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The types of firstArg, secondArg and the argument depend on caseId. Building the
        // callback with the wrong pair for its case fails with ClassCastException only when it is
        // invoked.
        switch (this.caseId) {
            case 0:
                return SalaryTypeAdapter.SalaryTypeViewHolder.onTriStateChanged((Function1) this.firstArg, (SalaryTypeViewModel.SalaryModel) this.secondArg, (CheckboxView.TriState) obj);
            default:
                return SalaryTypeViewModel$debounceGetTotalSearchCount$1.updateSearchJobCount((CoroutineScope) this.firstArg, (SalaryTypeViewModel) this.secondArg, (Integer) obj);
        }
    }
}
