/*
 * Click listener for the star main fragment, one instance per button, that routes a click to
 * either the back handler or the general button handler, with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CStar.StarMainFragment;

public final class StarMainClickListener implements View.OnClickListener {
    /**
     * 0 is the back click; any other value goes to the button handler.
     */
    public final int caseIndex;

    public final StarMainFragment fragment;

    public StarMainClickListener(StarMainFragment starMainFragment, int i) {
        this.caseIndex = i;
        this.fragment = starMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        StarMainFragment starMainFragment = this.fragment;
        switch (i) {
            case 0:
                StarMainFragment.onBackClick(starMainFragment, view);
                return;
            default:
                StarMainFragment.onButtonClick(starMainFragment, view);
                return;
        }
    }
}
