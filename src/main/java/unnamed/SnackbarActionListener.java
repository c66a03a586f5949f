/*
 * Binds a snackbar and its configuration to a click listener for one of the custom snackbar's two
 * buttons. Kind 0 routes clicks to the action handler and any other kind to the close handler.
 * Each handler receives the config, the snackbar and the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import dorvovia.app1111.core_lib.widget.alert.CustomSnackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final CustomSnackbar.Config config;
    public final Snackbar snackbar;

    public SnackbarActionListener(CustomSnackbar.Config config, Snackbar snackbar, int i) {
        this.kind = i;
        this.config = config;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomSnackbar.handleActionClick(this.config, this.snackbar, view);
                return;
            default:
                CustomSnackbar.handleCloseClick(this.config, this.snackbar, view);
                return;
        }
    }
}
