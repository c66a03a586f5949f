/*
 * Routes clicks on a test page's cascader view to one of three static handlers of
 * TestCascaderViewFragment, passing the view binding captured at construction instead of the
 * fragment, so the handlers act on the binding's views directly.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentTestCascaderViewBinding;
import dorvovia.app1111.view.testPage.widgetTest.TestCascaderViewFragment;

public final class TestCascaderClickListener implements View.OnClickListener {
    /**
     * 0 and 1 reach the two handlers nested under the same view-setup step; any other value
     * reaches the third.
     */
    public final int kind;
    public final FragmentTestCascaderViewBinding binding;

    public TestCascaderClickListener(FragmentTestCascaderViewBinding fragmentTestCascaderViewBinding, int i) {
        this.kind = i;
        this.binding = fragmentTestCascaderViewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestCascaderViewFragment.initView$lambda$2$lambda$0(this.binding, view);
                return;
            case 1:
                TestCascaderViewFragment.initView$lambda$2$lambda$1(this.binding, view);
                return;
            default:
                TestCascaderViewFragment.initView$lambda$3(this.binding, view);
                return;
        }
    }
}
