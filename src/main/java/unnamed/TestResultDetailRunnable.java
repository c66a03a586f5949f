/*
 * Packages one of five static TestResultDetailFragment actions as a Runnable so it can be posted
 * or scheduled. The which value chosen at construction decides the action that each run performs.
 */
package unnamed;

import dorvovia.app1111.view.CStar.TestResultDetailFragment;

public final class TestResultDetailRunnable implements Runnable {
    public final int which;
    public final TestResultDetailFragment fragment;

    public TestResultDetailRunnable(TestResultDetailFragment testResultDetailFragment, int which) {
        this.which = which;
        this.fragment = testResultDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run repeats the same action; any value other than 0 to 3 calls hideLoading.
        switch (this.which) {
            case 0:
                TestResultDetailFragment.scrollToTop(this.fragment);
                return;
            case 1:
                TestResultDetailFragment.updateScoreView(this.fragment);
                return;
            case 2:
                TestResultDetailFragment.updateChartView(this.fragment);
                return;
            case 3:
                TestResultDetailFragment.updateDetailView(this.fragment);
                return;
            default:
                TestResultDetailFragment.hideLoading(this.fragment);
                return;
        }
    }
}
