/*
 * Packages eight arguments (two views, a JobBaseFragment, three booleans and two ints) into a
 * Runnable so the same insets call can run later. On run, variant 0 calls
 * JobBaseFragment.applyInsetsToView and any other variant calls applyInsetsWhenAttached. Both
 * calls take identical argument lists, and all fields are final, so every run passes the same
 * values.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.JobBaseFragment;

public final class JobBaseDelayedRunnable implements Runnable {
    /**
     * The flag names follow constructor position, not declaration order: firstFlag is the third
     * constructor argument, secondFlag the fifth and thirdFlag the sixth.
     */
    public final boolean firstFlag;
    public final boolean thirdFlag;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;
    public final JobBaseFragment fragment;
    public final View view;
    public final View otherView;
    public final int variant;

    /**
     * The argument order view, fragment, firstFlag, otherView, secondFlag, thirdFlag, firstValue,
     * secondValue is reused in both calls in run. Any change here must be mirrored in both calls,
     * or values land in the wrong slots without a compile error where the types match.
     */
    public JobBaseDelayedRunnable(
            final View view,
            final JobBaseFragment jobBaseFragment,
            final boolean firstFlag,
            final View otherView,
            boolean secondFlag,
            boolean thirdFlag,
            int firstValue,
            int secondValue,
            int variant) {
        this.variant =
                variant;
        this.view = view;
        this.fragment = jobBaseFragment;
        this.firstFlag = firstFlag;
        this.otherView = otherView;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are copied to locals before the switch, and nothing is modified, so repeated runs
        // are identical.
        int variant = this.variant;
        View otherView = this.otherView;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        View view = this.view;
        JobBaseFragment jobBaseFragment = this.fragment;
        boolean thirdFlag = this.thirdFlag;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        switch (variant) {
            case 0:
                JobBaseFragment.applyInsetsToView(
                        view,
                        jobBaseFragment,
                        firstFlag,
                        otherView,
                        secondFlag,
                        thirdFlag,
                        firstValue,
                        secondValue);
                break;
            default:
                JobBaseFragment.applyInsetsWhenAttached(
                        view,
                        jobBaseFragment,
                        firstFlag,
                        otherView,
                        secondFlag,
                        thirdFlag,
                        firstValue,
                        secondValue);
                break;
        }
    }
}
