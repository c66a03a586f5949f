/*
 * Routes clicks on the keyword search screen to its search, clear or close handler, passing the
 * captured fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.JobKeyWordSearchFragment;

public final class JobKeyWordClickListener implements View.OnClickListener {
    public final int index;
    public final JobKeyWordSearchFragment fragment;

    public JobKeyWordClickListener(JobKeyWordSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly; any other index runs the close handler, so a click
        // always triggers some handler.
        switch (this.index) {
            case 0:
                JobKeyWordSearchFragment.onSearchClick(this.fragment, view);
                return;
            case 1:
                JobKeyWordSearchFragment.onClearClick(this.fragment, view);
                return;
            default:
                JobKeyWordSearchFragment.onCloseClick(this.fragment, view);
        }
    }
}
