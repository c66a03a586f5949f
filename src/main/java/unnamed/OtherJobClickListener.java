/*
 * Click listener holding an OtherJobFragment that sends each click, with the clicked view, to one
 * of five static handlers on that fragment according to kind. Instances differ only in kind, so
 * the same fragment can register several of them, one per handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.OtherJobFragment;

public final /* synthetic */ class OtherJobClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ OtherJobFragment fragment;

    public OtherJobClickListener(final OtherJobFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                OtherJobFragment.onFirstButtonClick(fragment, view);
                return;
            case 1:
                OtherJobFragment.onSecondButtonClick(fragment, view);
                return;
            case 2:
                OtherJobFragment.onThirdButtonClick(fragment, view);
                return;
            case 3:
                OtherJobFragment.onFourthButtonClick(fragment, view);
                return;
            // Kinds 0 to 3 are matched exactly, and every other value, including negatives, goes
            // to onFifthButtonClick.
            default:
                OtherJobFragment.onFifthButtonClick(fragment, view);
                return;
        }
    }
}
