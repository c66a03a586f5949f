/*
 * Defers one of ten static JobBaseFragment factory calls until invoke(). The selector fixed at
 * construction picks which createXValue helper receives the captured fragment, and that helper's
 * result is returned as is.
 */
package unnamed;

import dorvovia.app1111.JobBaseFragment;

import kotlin.jvm.functions.Function0;

public final class JobFragmentSupplier implements Function0 {
    /**
     * Values 0 to 8 map in order to createFirstValue through createNinthValue; 9 or any other
     * value, e.g. 42 or -1, reaches createTenthValue.
     */
    public final int selector;

    // Fragment passed to the selected helper.
    public final JobBaseFragment fragment;

    /**
     * @param fragment the JobBaseFragment passed to the selected helper
     */
    public JobFragmentSupplier(JobBaseFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int n = this.selector;
        JobBaseFragment jobBaseFragment = this.fragment;
        // The fragment is read once into a local and every branch hands it over; nothing is
        // checked first, so whatever was passed to the constructor, null included, reaches the
        // helper.
        switch (n) {
            case 0: {
                return JobBaseFragment.createFirstValue(jobBaseFragment);
            }
            case 1: {
                return JobBaseFragment.createSecondValue(jobBaseFragment);
            }
            case 2: {
                return JobBaseFragment.createThirdValue(jobBaseFragment);
            }
            case 3: {
                return JobBaseFragment.createFourthValue(jobBaseFragment);
            }
            case 4: {
                return JobBaseFragment.createFifthValue(jobBaseFragment);
            }
            case 5: {
                return JobBaseFragment.createSixthValue(jobBaseFragment);
            }
            case 6: {
                return JobBaseFragment.createSeventhValue(jobBaseFragment);
            }
            case 7: {
                return JobBaseFragment.createEighthValue(jobBaseFragment);
            }
            case 8: {
                return JobBaseFragment.createNinthValue(jobBaseFragment);
            }
            // Catch-all branch: an out-of-range selector never raises an error here and silently
            // uses the tenth helper.
            default: {
                return JobBaseFragment.createTenthValue(jobBaseFragment);
            }
        }
    }
}
