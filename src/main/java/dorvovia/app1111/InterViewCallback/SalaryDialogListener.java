/*
 * A message from the salary sheet, such as a range that is not valid.
 */
package dorvovia.app1111.InterViewCallback;

public interface SalaryDialogListener {
    void salaryDialogListener(String message);
}
