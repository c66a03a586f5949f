/*
 * Binds one action of the alert test screen to a zero-argument function, calling a static method
 * on TestAlertViewFragment with the stored fragment. The variant picks which toast or navigation
 * action runs.
 */
package unnamed;

import dorvovia.app1111.view.testPage.widgetTest.TestAlertViewFragment;

import kotlin.jvm.functions.Function0;

public final class TestAlertSupplier implements Function0 {
    public final TestAlertViewFragment testAlertViewFragment;
    // Selects which fragment action is invoked
    public final int variant;

    /**
     * One instance exists per action; the fragment reference is held for as long as the function
     * is.
     */
    public TestAlertSupplier(TestAlertViewFragment testAlertViewFragment, int i) {
        this.variant = i;
        this.testAlertViewFragment = testAlertViewFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TestAlertViewFragment testAlertViewFragment = this.testAlertViewFragment;
        // Values 0 to 4 select close click, action click, dismiss, go back and message toasts; any
        // other value shows the success toast.
        switch (i) {
            case 0:
                return TestAlertViewFragment.showCloseClickToast(testAlertViewFragment);
            case 1:
                return TestAlertViewFragment.showActionClickToast(testAlertViewFragment);
            case 2:
                return TestAlertViewFragment.showDismissToast(testAlertViewFragment);
            case 3:
                return TestAlertViewFragment.goBack(testAlertViewFragment);
            case 4:
                return TestAlertViewFragment.showMessageToast(testAlertViewFragment);
            default:
                return TestAlertViewFragment.showSuccessToast(testAlertViewFragment);
        }
    }
}
