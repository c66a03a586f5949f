/*
 * Forwards focus changes on a view to one of four static RegisterFragment handlers, passing the
 * fragment, the view and the new focus state.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Login.Register.RegisterFragment;

public final class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;
    public final int kind;

    public RegisterFocusListener(RegisterFragment registerFragment, int i) {
        this.kind = i;
        this.fragment = registerFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Kinds 0, 1 and 2 pick the first three handlers. Any other value, not only 3, reaches
        // onFourthFieldFocusChange.
        switch (this.kind) {
            case 0:
                RegisterFragment.onFirstFieldFocusChange(this.fragment, view, z);
                return;
            case 1:
                RegisterFragment.onSecondFieldFocusChange(this.fragment, view, z);
                return;
            case 2:
                RegisterFragment.onThirdFieldFocusChange(this.fragment, view, z);
                return;
            default:
                RegisterFragment.onFourthFieldFocusChange(this.fragment, view, z);
                return;
        }
    }
}
