/*
 * Tells the salary sheet which salary-type row was picked: BottomSheetSalaryAdapter passes the
 * row's adapter position, and BottomSheetSalaryLayout shows that type's range.
 */
package dorvovia.app1111.view.Search.Salary;

public interface SalaryTypeCallback {
    void salaryTypeCallback(int pos);
}
