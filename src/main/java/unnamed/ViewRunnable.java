/*
 * Runs a single view action later as a Runnable, passing the stored view to BottomAppBar.a,
 * DateSelector.b, JobBaseFragment.requestInsets or NoticeCompanyDetailFragment.showView according
 * to kind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

public final class ViewRunnable implements Runnable {

    /**
     * 0, 1 and 2 are explicit; every other value, for example 3, calls
     * NoticeCompanyDetailFragment.showView.
     */
    public final int kind;
    public final View view;

    public ViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BottomAppBar.a(view);
                break;
            case 1:
                DateSelector.b(view);
                break;
            case 2:
                JobBaseFragment.requestInsets(view);
                break;
            default:
                NoticeCompanyDetailFragment.showView(view);
                break;
        }
    }
}
