/*
 * Forwards a menu item click to a static handler on one of two fragment classes. It returns that
 * handler's boolean, which the menu framework reads as whether the click was consumed.
 */
package unnamed;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;
import com.linecorp.linesdk.openchat.ui.ProfileInfoFragment;

// Forwards a menu item click to the fragment chosen by kind.
public final class InfoMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    /**
     * Typed as Fragment but cast in onMenuItemClick: to OpenChatInfoFragment for kind 0 and to
     * ProfileInfoFragment otherwise. The kind must therefore match the fragment passed in, or the
     * cast throws.
     */
    public final Fragment fragment;

    public InfoMenuClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return OpenChatInfoFragment.e((OpenChatInfoFragment) fragment, menuItem);
            default:
                return ProfileInfoFragment.c((ProfileInfoFragment) fragment, menuItem);
        }
    }
}
