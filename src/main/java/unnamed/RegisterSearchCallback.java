/*
 * Adapts RegisterFragment to the SearchCallback interface so that a picked position and its list
 * reach one of two static fragment handlers, chosen by the mode given at construction.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.view.Login.Register.RegisterFragment;

import java.util.ArrayList;

public final class RegisterSearchCallback implements SearchCallback {
    public final int mode;

    public final RegisterFragment fragment;

    public RegisterSearchCallback(RegisterFragment registerFragment, int mode) {
        this.mode = mode;
        this.fragment = registerFragment;
    }

    @Override
    public final void searchPosition(int position, ArrayList list) {
        // Mode 0 goes to onPrimarySearchPosition; every other value, including negatives, goes to
        // onSecondarySearchPosition, and position and list are passed on unchanged.
        switch (this.mode) {
            case 0:
                RegisterFragment.onPrimarySearchPosition(this.fragment, position, list);
                return;
            default:
                RegisterFragment.onSecondarySearchPosition(this.fragment, position, list);
                return;
        }
    }
}
