/*
 * Relays each Boolean a LiveData emits, together with the captured MenuItem, to
 * OpenChatInfoFragment.d when kind is 0, or to ProfileInfoFragment.b otherwise.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;
import com.linecorp.linesdk.openchat.ui.ProfileInfoFragment;

public final class MenuItemVisibilityObserver implements Observer {
    public final int kind;
    public final MenuItem menuItem;

    public MenuItemVisibilityObserver(MenuItem menuItem, int i) {
        this.kind = i;
        this.menuItem = menuItem;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        MenuItem menuItem = this.menuItem;
        // The cast lets null through, so a null emission reaches the helper unchanged. A
        // non-Boolean value throws ClassCastException.
        Boolean visible = (Boolean) obj;
        switch (i) {
            case 0:
                OpenChatInfoFragment.d(menuItem, visible);
                return;
            default:
                ProfileInfoFragment.b(menuItem, visible);
                return;
        }
    }
}
