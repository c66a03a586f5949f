/*
 * Routes a tap to one of two static TestResultDetailFragment methods, passing the captured
 * fragment and the clicked view; kind 0 goes to onViewClicked and any other value to
 * openReportPreview, so one listener class serves both buttons.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CStar.TestResultDetailFragment;

public final class TestResultDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final TestResultDetailFragment fragment;

    public TestResultDetailClickListener(TestResultDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TestResultDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                TestResultDetailFragment.onViewClicked(fragment, view);
                return;
            default:
                TestResultDetailFragment.openReportPreview(fragment, view);
                return;
        }
    }
}
