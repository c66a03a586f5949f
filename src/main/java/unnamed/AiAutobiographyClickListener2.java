/*
 * Routes a click on the autobiography list screen to one of three static handlers on the fragment,
 * chosen by the index captured at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;

public final class AiAutobiographyClickListener2 implements View.OnClickListener {
    public final int index;
    public final AiAutobiographyListFragment fragment;

    public AiAutobiographyClickListener2(AiAutobiographyListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 pick the first two handlers; every other value, including a negative
        // one, reaches the tertiary handler.
        switch (this.index) {
            case 0:
                AiAutobiographyListFragment.onActionClick(this.fragment, view);
                return;
            case 1:
                AiAutobiographyListFragment.onSecondaryActionClick(this.fragment, view);
                return;
            default:
                AiAutobiographyListFragment.onTertiaryActionClick(this.fragment, view);
        }
    }
}
