/*
 * The confirm button of a custom dialog.
 */
package dorvovia.app1111.InterViewCallback;

public interface CustomDialogListener {
    void onPositive();
}
