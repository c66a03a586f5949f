/*
 * Forwards focus changes from fields of the edit-experience screen to static
 * EditExperienceFragment handlers, passing the shared view binding, the view and whether it gained
 * focus.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentEditExperienceBinding;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

public final class EditExperienceFocusListener implements View.OnFocusChangeListener {
    public final int which;
    /**
     * Handed to every handler; the fragment itself is not stored here.
     */
    public final FragmentEditExperienceBinding binding;

    public EditExperienceFocusListener(FragmentEditExperienceBinding fragmentEditExperienceBinding, int which) {
        this.which = which;
        this.binding = fragmentEditExperienceBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.which) {
            case 0:
                EditExperienceFragment.onCompanyNameFocusChanged(this.binding, view, hasFocus);
                return;
            case 1:
                EditExperienceFragment.onJobTitleFocusChanged(this.binding, view, hasFocus);
                return;
            // which values other than 0 and 1 select onDescriptionFocusChanged.
            default:
                EditExperienceFragment.onDescriptionFocusChanged(this.binding, view, hasFocus);
                return;
        }
    }
}
