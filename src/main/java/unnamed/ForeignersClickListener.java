/*
 * Sends clicks to one of two static handlers on a ForeignersVerifyFragment chosen at construction,
 * passing the fragment and the clicked view. Kind 0 goes to onCancelClicked and any other kind to
 * onRemoveFileClicked.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyFragment;

public final class ForeignersClickListener implements View.OnClickListener {
    public final ForeignersVerifyFragment fragment;
    public final int kind;

    public ForeignersClickListener(ForeignersVerifyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ForeignersVerifyFragment.onCancelClicked(fragment, view);
                break;

            default:
                ForeignersVerifyFragment.onRemoveFileClicked(fragment, view);
                break;
        }
    }
}
