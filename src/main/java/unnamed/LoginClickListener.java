/*
 * Routes a view click to one of seven static LoginFragment handlers, chosen by an index fixed at
 * construction. Each handler receives the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Login.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which fragment handler runs on click.
    public final int kind;
    public final LoginFragment fragment;

    /**
     * The kind argument is not range-checked, so any int is accepted here.
     */
    public LoginClickListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Kinds 0 to 5 each map to one handler. Kind 6, and any other value including negatives,
        // falls through to onSeventhViewClicked.
        if (i == 0) {
            LoginFragment.onFirstViewClicked(this.fragment, view);
        } else if (i == 1) {
            LoginFragment.onSecondViewClicked(this.fragment, view);
        } else if (i == 2) {
            LoginFragment.onThirdViewClicked(this.fragment, view);
        } else if (i == 3) {
            LoginFragment.onFourthViewClicked(this.fragment, view);
        } else if (i == 4) {
            LoginFragment.onFifthViewClicked(this.fragment, view);
        } else if (i == 5) {
            LoginFragment.onSixthViewClicked(this.fragment, view);
        } else {
            LoginFragment.onSeventhViewClicked(this.fragment, view);
        }
    }
}
