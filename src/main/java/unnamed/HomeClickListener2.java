/*
 * Click listener shared by two home screens: it stores a Function1 rather than a fragment and
 * hands it, with the clicked view, to FastOnJobHomeFragment.invokeClickListener for kind 0 or to
 * HomeFragment.invokeClickCallback for any other kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeFragment;

import kotlin.jvm.functions.Function1;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public HomeClickListener2(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                FastOnJobHomeFragment.invokeClickListener(function1, view);
                return;
            default:
                HomeFragment.invokeClickCallback(function1, view);
                return;
        }
    }
}
