/*
 * Wraps one of two actions on the popup test fragment as a no-argument function. Selector 0 leaves
 * the screen, any other value shows the modal popup, and invoke returns what the fragment method
 * returns.
 */
package unnamed;

import dorvovia.app1111.view.testPage.widgetTest.TestPopupViewFragment;

import kotlin.jvm.functions.Function0;

public final class PopupFragmentSupplier implements Function0 {
    public final int selector;
    /**
     * Held by reference, so invoke acts on the fragment instance given at construction.
     */
    public final TestPopupViewFragment fragment;

    public PopupFragmentSupplier(TestPopupViewFragment testPopupViewFragment, int selector) {
        this.selector = selector;
        this.fragment = testPopupViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TestPopupViewFragment.leaveScreen(this.fragment);
            default:
                return TestPopupViewFragment.showModalPopup(this.fragment);
        }
    }
}
