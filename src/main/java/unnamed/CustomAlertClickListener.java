/*
 * Click listener for the two buttons of a custom alert dialog, one instance per button. The index
 * decides whether the click goes to the first or the second button handler, together with the
 * dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CustomView.CustomAlertDialogFragment;

public final class CustomAlertClickListener implements View.OnClickListener {
    /**
     * 0 routes to the first button; every other value routes to the second, so an unexpected index
     * acts as the second button.
     */
    public final int caseIndex;

    public final CustomAlertDialogFragment dialog;

    public CustomAlertClickListener(CustomAlertDialogFragment customAlertDialogFragment, int i) {
        this.caseIndex = i;
        this.dialog = customAlertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        CustomAlertDialogFragment customAlertDialogFragment = this.dialog;
        switch (i) {
            case 0:
                CustomAlertDialogFragment.onFirstButtonClick(customAlertDialogFragment, view);
                return;
            default:
                CustomAlertDialogFragment.onSecondButtonClick(customAlertDialogFragment, view);
                return;
        }
    }
}
