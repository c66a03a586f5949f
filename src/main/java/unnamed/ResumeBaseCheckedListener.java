/*
 * Shares one RadioGroup listener class between two registration screens. The field is typed as
 * ResumeBaseFragment, and each variant downcasts it to a concrete fragment before forwarding the
 * group and the checked id unchanged.
 */
package unnamed;

import android.widget.RadioGroup;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

public final class ResumeBaseCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int variant;
    public final ResumeBaseFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Variant 0 needs a CreateSimplifiedResumeFragment, and any other value assumes a
        // RegisterFragment; a mismatched fragment throws ClassCastException only when the
        // selection changes.
        switch (this.variant) {
            case 0:
                CreateSimplifiedResumeFragment.onEducationSystemChecked((CreateSimplifiedResumeFragment) this.fragment, radioGroup, i);
                return;
            default:
                RegisterFragment.onRadioCheckedChanged((RegisterFragment) this.fragment, radioGroup, i);
                return;
        }
    }

    public ResumeBaseCheckedListener(ResumeBaseFragment resumeBaseFragment, int i) {
        this.variant = i;
        this.fragment = resumeBaseFragment;
    }
}
