/*
 * Packages a call on ApplicationBoxFragment as a Runnable. When run, it passes the captured list
 * to one of four static apply helpers.
 */
package unnamed;

import dorvovia.app1111.view.Application.ApplicationBoxFragment;

import java.util.List;

public final class ApplicationBoxRunnable implements Runnable {
    public final int selector;

    // Fragment passed to the selected helper.
    public final ApplicationBoxFragment fragment;

    // List passed to the selected helper.
    public final List list;

    /**
     * @param fragment the fragment whose UI should be updated
     * @param list the list passed to the selected helper
     */
    public ApplicationBoxRunnable(ApplicationBoxFragment fragment, List list, int n) {
        this.selector = n;
        this.fragment = fragment;
        // Only the reference is stored, so changes made to that list before run executes are what
        // the helper sees.
        this.list = list;
    }

    @Override
    public final void run() {
        int n = this.selector;
        List list = this.list;
        ApplicationBoxFragment applicationBoxFragment = this.fragment;
        // 0 goes to applyItemChecked, 1 to applyItemBoxChecked and 2 to applySelectAllList. 3 and
        // any other value go to applyListChanged.
        switch (n) {
            case 0: {
                ApplicationBoxFragment.applyItemChecked(applicationBoxFragment, list);
                return;
            }
            case 1: {
                ApplicationBoxFragment.applyItemBoxChecked(applicationBoxFragment, list);
                return;
            }
            case 2: {
                ApplicationBoxFragment.applySelectAllList(applicationBoxFragment, list);
                return;
            }
            default: {
                ApplicationBoxFragment.applyListChanged(applicationBoxFragment, list);
                return;
            }
        }
    }
}
