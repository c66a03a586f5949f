/*
 * Routes a click to one of two static handlers on LockTradeFragment, passing the captured fragment
 * and the clicked view. classId 0 removes a custom trade and any other value adds one.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.setting.LockTradeFragment;

public final class LockTradeClickListener implements View.OnClickListener {
    public final int classId;
    public final LockTradeFragment fragment;

    public LockTradeClickListener(LockTradeFragment lockTradeFragment, int classId) {
        this.classId = classId;
        this.fragment = lockTradeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                LockTradeFragment.onRemoveCustomTradeClick(this.fragment, view);
                return;
            default:
                LockTradeFragment.onAddCustomTradeClick(this.fragment, view);
                return;
        }
    }
}
