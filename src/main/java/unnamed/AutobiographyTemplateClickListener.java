/*
 * Routes clicks for one AutobiographyTemplateFragment to one of three static handlers chosen by
 * variant: 0 to onBackButtonClick, 1 to onApplyButtonClick and any other value to onTabItemClick.
 * Each handler is given the fragment and the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.AutobiographyTemplateFragment;

public final class AutobiographyTemplateClickListener implements View.OnClickListener {
    public final AutobiographyTemplateFragment fragment;
    /**
     * Fixed at construction, so an instance always routes to the same handler, whichever view it
     * is attached to.
     */
    public final int variant;

    public AutobiographyTemplateClickListener(AutobiographyTemplateFragment autobiographyTemplateFragment, int i) {
        this.variant = i;
        this.fragment = autobiographyTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        AutobiographyTemplateFragment autobiographyTemplateFragment = this.fragment;
        // Values 2 and above, and any negative value, all reach onTabItemClick, so only 0 and 1
        // select the back and apply handlers.
        switch (variant) {
            case 0:
                AutobiographyTemplateFragment.onBackButtonClick(autobiographyTemplateFragment, view);
                break;
            case 1:
                AutobiographyTemplateFragment.onApplyButtonClick(autobiographyTemplateFragment, view);
                break;
            default:
                AutobiographyTemplateFragment.onTabItemClick(autobiographyTemplateFragment, view);
                break;
        }
    }
}
