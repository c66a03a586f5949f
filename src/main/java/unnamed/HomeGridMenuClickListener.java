/*
 * Sends clicks from HomeGridMenuFragment views to its static handlers, passing the fragment and
 * the clicked View; kind picks the handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.GridMenu.HomeGridMenuFragment;

public final class HomeGridMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeGridMenuFragment fragment;

    public HomeGridMenuClickListener(HomeGridMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        // 0 reaches the close-button handler, 1 the logout handler, and any other value the
        // general onButtonClick.
        switch (this.kind) {
            case 0:
                HomeGridMenuFragment.onCloseButtonClick(this.fragment, view);
                return;
            case 1:
                HomeGridMenuFragment.onLogoutButtonClick(this.fragment, view);
                return;
            default:
                HomeGridMenuFragment.onButtonClick(this.fragment, view);
                return;
        }
    }
}
