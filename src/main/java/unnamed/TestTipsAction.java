/*
 * A no-argument callback bound to a TestTipsViewFragment. It runs the goBack helper in mode 0 or
 * the showConfirmToast helper in any other mode, and returns that helper's result.
 */
package unnamed;

import dorvovia.app1111.view.testPage.widgetTest.TestTipsViewFragment;

import kotlin.jvm.functions.Function0;

public final class TestTipsAction implements Function0 {
    public final int mode;
    public final TestTipsViewFragment fragment;

    public TestTipsAction(TestTipsViewFragment testTipsViewFragment, int i) {
        this.mode = i;
        this.fragment = testTipsViewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TestTipsViewFragment.goBack(this.fragment);
            default:
                return TestTipsViewFragment.showConfirmToast(this.fragment);
        }
    }
}
