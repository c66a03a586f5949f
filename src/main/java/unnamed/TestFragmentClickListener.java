/*
 * Click listener bound to a TestFragment that forwards each click and its view to one of two
 * static handlers on the fragment, picked by selector.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CStar.TestFragment;

public final class TestFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final TestFragment fragment;

    public TestFragmentClickListener(TestFragment testFragment, int i) {
        this.selector = i;
        this.fragment = testFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        TestFragment testFragment = this.fragment;
        // Only selector 0 reaches the back icon handler; any other value goes to the navigation
        // button handler.
        switch (i) {
            case 0:
                TestFragment.onBackIconClick(testFragment, view);
                return;
            default:
                TestFragment.onNavigationButtonClick(testFragment, view);
                return;
        }
    }
}
