/*
 * Sends clicks from the change password screen to one of four static handlers on
 * ChangePasswordFragment. Every handler receives the binding, the fragment and the clicked view,
 * in that order.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentChangePasswordBinding;
import dorvovia.app1111.view.home.setting.ChangePasswordFragment;

// Forwards a click to the change password handler chosen by kind.
public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick the old, new and confirm password visibility toggles; 3 and any other value
     * run onSubmitClick.
     */
    public final int kind;
    public final FragmentChangePasswordBinding binding;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment, FragmentChangePasswordBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Takes the binding first and fixes kind at 3, so a listener built this way always submits.
     * The three-argument constructor takes the fragment first and lets the caller choose the kind.
     */
    public ChangePasswordClickListener(FragmentChangePasswordBinding binding, ChangePasswordFragment fragment) {
        this.kind = 3;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ChangePasswordFragment fragment = this.fragment;
        FragmentChangePasswordBinding binding = this.binding;
        switch (kind) {
            case 0:
                ChangePasswordFragment.toggleOldPasswordVisibility(binding, fragment, view);
                return;
            case 1:
                ChangePasswordFragment.toggleNewPasswordVisibility(binding, fragment, view);
                return;
            case 2:
                ChangePasswordFragment.toggleConfirmPasswordVisibility(binding, fragment, view);
                return;
            default:
                ChangePasswordFragment.onSubmitClick(binding, fragment, view);
                return;
        }
    }
}
