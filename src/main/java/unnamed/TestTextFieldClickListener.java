/*
 * Drives a widget test page where several views share one click listener class. The selector picks
 * which static toggle gets the page binding and the clicked view. 0 to 2 toggle the full-time,
 * part-time and fast-on-job views, and 3 to 5 the same three in their not-filled form. Only the
 * binding is captured, so the listener holds no fragment reference.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentTestTextFieldViewBinding;
import dorvovia.app1111.view.testPage.widgetTest.TestTextFieldViewFragment;

public final class TestTextFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentTestTextFieldViewBinding binding;

    public TestTextFieldClickListener(FragmentTestTextFieldViewBinding fragmentTestTextFieldViewBinding, int kind) {
        this.kind = kind;
        this.binding = fragmentTestTextFieldViewBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentTestTextFieldViewBinding fragmentTestTextFieldViewBinding = this.binding;
        switch (kind) {
            case 0:
                TestTextFieldViewFragment.toggleFullTime(fragmentTestTextFieldViewBinding, view);
                return;
            case 1:
                TestTextFieldViewFragment.togglePartTime(fragmentTestTextFieldViewBinding, view);
                return;
            case 2:
                TestTextFieldViewFragment.toggleFastOnJob(fragmentTestTextFieldViewBinding, view);
                return;
            case 3:
                TestTextFieldViewFragment.toggleFullTimeNoFilled(fragmentTestTextFieldViewBinding, view);
                return;
            case 4:
                TestTextFieldViewFragment.togglePartTimeNoFilled(fragmentTestTextFieldViewBinding, view);
                return;
            case 5:
                TestTextFieldViewFragment.toggleFastOnJobNoFilled(fragmentTestTextFieldViewBinding, view);
                return;
            // Out-of-range selectors, such as 7 or -1, also land here and toggle the select view.
            default:
                TestTextFieldViewFragment.toggleSelectView(fragmentTestTextFieldViewBinding, view);
                return;
        }
    }
}
