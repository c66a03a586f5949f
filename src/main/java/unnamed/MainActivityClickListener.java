/*
 * Routes a view click to one of three static MainActivity handlers, chosen by the action set at
 * construction, and passes them the captured activity and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.MainActivity;

public final class MainActivityClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity.onCallIconClick(this.activity, view);
                return;
            case 1:
                MainActivity.onPermissionSettingsClick(this.activity, view);
                return;
            // Any action other than 0 or 1 ends up here, so an out-of-range value still calls
            // onRationaleSettingsClick.
            default:
                MainActivity.onRationaleSettingsClick(this.activity, view);
                return;
        }
    }
}
