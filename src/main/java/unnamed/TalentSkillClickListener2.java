/*
 * Routes a click on the talent-skill screen to one of two static TalentSkillFragment handlers,
 * handing each the fragment, its view binding and the clicked view; it keeps no other state.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentTalentSkillBinding;
import dorvovia.app1111.view.newResume.TalentSkillFragment;

public final  class TalentSkillClickListener2 implements View.OnClickListener {
    public final TalentSkillFragment fragment;
    public final FragmentTalentSkillBinding binding;
    public final int classId;
    public TalentSkillClickListener2(TalentSkillFragment talentSkillFragment, FragmentTalentSkillBinding fragmentTalentSkillBinding){
        classId = 0;
        fragment = talentSkillFragment;
        binding = fragmentTalentSkillBinding;
    }
    /**
     * The constructor chosen fixes the handler: fragment-then-binding gives classId 0 (English
     * speed sheet), binding-then-fragment gives 1 (save). Swapping the arguments swaps the action.
     */
    public TalentSkillClickListener2(FragmentTalentSkillBinding fragmentTalentSkillBinding, TalentSkillFragment talentSkillFragment){
        classId = 1;
        binding = fragmentTalentSkillBinding;
        fragment = talentSkillFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                TalentSkillFragment.openEnglishSpeedSheet(binding, fragment, view);
                return;
            default:
                TalentSkillFragment.onSaveClicked(binding, fragment, view);
                return;
        }
    }
}
