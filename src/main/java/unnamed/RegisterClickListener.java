/*
 * Forwards clicks on registration screen views to one of eight static RegisterFragment handlers,
 * chosen by the kind given at construction, passing the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Login.Register.RegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int kind;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment, int i) {
        this.kind = i;
        this.fragment = registerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 through 6 map in order to the first through seventh handlers. Any other value,
        // such as 7, -1 or 20, reaches onEighthViewClick, so an out-of-range kind never fails and
        // is simply handled as the eighth view.
        switch (this.kind) {
            case 0:
                RegisterFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                RegisterFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                RegisterFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                RegisterFragment.onFourthViewClick(this.fragment, view);
                return;
            case 4:
                RegisterFragment.onFifthViewClick(this.fragment, view);
                return;
            case 5:
                RegisterFragment.onSixthViewClick(this.fragment, view);
                return;
            case 6:
                RegisterFragment.onSeventhViewClick(this.fragment, view);
                return;
            default:
                RegisterFragment.onEighthViewClick(this.fragment, view);
                return;
        }
    }
}
