/*
 * Connects the three buttons of the third-party account binding screen to their fragment handlers.
 * One instance is made per button, each with its own kind, and onClick forwards the fragment and
 * the clicked view to binding an account, registering or going back.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Login.ThirdPartyBindingAccountFragment;

public final class ThirdPartyBindingClickListener implements View.OnClickListener {
    /**
     * 0 binds, 1 registers, and every other value, not only 2, goes back.
     */
    public final int kind;
    public final ThirdPartyBindingAccountFragment fragment;

    public ThirdPartyBindingClickListener(ThirdPartyBindingAccountFragment thirdPartyBindingAccountFragment, int i) {
        this.kind = i;
        this.fragment = thirdPartyBindingAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ThirdPartyBindingAccountFragment thirdPartyBindingAccountFragment = this.fragment;
        switch (i) {
            case 0:
                ThirdPartyBindingAccountFragment.onBindAccountClick(thirdPartyBindingAccountFragment, view);
                return;
            case 1:
                ThirdPartyBindingAccountFragment.onRegisterClick(thirdPartyBindingAccountFragment, view);
                return;
            default:
                ThirdPartyBindingAccountFragment.onBackClick(thirdPartyBindingAccountFragment, view);
                return;
        }
    }
}
