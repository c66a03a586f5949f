/*
 * Binds a fragment to one of three static fragment helpers as a no-argument callback. Invoke
 * passes the stored fragment to forwardInitViewBack for mode 0, forwardInitViewConfirm for mode 1
 * and forwardInitViewResend for any other mode, and returns that helper's result.
 */
package unnamed;

import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.RegisterBindDataFragment;

import kotlin.jvm.functions.Function0;

public final class RegisterBindCallback implements Function0 {

    public final int mode;
    public final RegisterBindDataFragment fragment;

    public RegisterBindCallback(RegisterBindDataFragment fragment, int callbackType) {
        this.mode = callbackType;
        this.fragment = fragment;
    }

    // callbackType 0 = forwardInitViewBack, 1 = forwardInitViewConfirm, otherwise forwardInitViewResend
    @Override
    public final Object invoke() {
        // Default covers 2 and every other value not listed, so a new action needs its own case
        // before it.
        switch (mode) {
            case 0:
                return RegisterBindDataFragment.forwardInitViewBack(fragment);
            case 1:
                return RegisterBindDataFragment.forwardInitViewConfirm(fragment);
            default:
                return RegisterBindDataFragment.forwardInitViewResend(fragment);
        }
    }

}
