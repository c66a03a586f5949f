/*
 * Shares one RadioGroup check-change listener among three resume and registration screens, each of
 * which uses a different view binding type. The binding and fragment are stored under their common
 * supertypes and cast back in onCheckedChanged, so kind must match the pair passed to the
 * constructor.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.databinding.CreateSimplifiedResumeItemsBinding;
import dorvovia.app1111.databinding.ResumeRecruitconditionViewBinding;
import dorvovia.app1111.databinding.ViewRegisterPersonalInfoBinding;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final androidx.viewbinding.ViewBinding binding;
    public final dorvovia.app1111.view.newResume.ResumeBaseFragment fragment;

    public RadioCheckListener(ViewBinding binding, ResumeBaseFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Kind 0 expects a CreateSimplifiedResumeItemsBinding with a
        // CreateSimplifiedResumeFragment. Kind 1 expects a ResumeRecruitconditionViewBinding with
        // a RecruitConditionFragment. A mismatched pair throws ClassCastException on the first
        // checked change, not at construction.
        switch (kind) {
            case 0:
                CreateSimplifiedResumeFragment.onJobNowChecked((CreateSimplifiedResumeItemsBinding) binding, (CreateSimplifiedResumeFragment) fragment, group, checkedId);
                break;
            case 1:
                RecruitConditionFragment.onDoJobNowCheckedChanged((ResumeRecruitconditionViewBinding) binding, (RecruitConditionFragment) fragment, group, checkedId);
                break;
            // Every other kind, negatives included, assumes a ViewRegisterPersonalInfoBinding
            // paired with a RegisterFragment.
            default:
                RegisterFragment.onPersonalInfoCheckedChanged((ViewRegisterPersonalInfoBinding) binding, (RegisterFragment) fragment, group, checkedId);
                break;
        }
    }
}
