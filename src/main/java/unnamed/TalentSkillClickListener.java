/*
 * Routes a view click to one of five static TalentSkillFragment handlers, passing the stored
 * fragment and the clicked view. Mode 0 picks the job category drag listener's inner handler, 1
 * search status, 2 search item, 3 refresh, and any other value the new-license edit text handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.TalentSkillFragment;

public final class TalentSkillClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The listener holds this reference for as long as it exists, so the fragment stays reachable
     * while a view keeps this listener.
     */
    public final TalentSkillFragment fragment;

    public TalentSkillClickListener(TalentSkillFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are final, so reading them into locals gives the values fixed at
        // construction.
        int mode = this.mode;
        TalentSkillFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                TalentSkillFragment.addJobCategoryDragListener$lambda$2$lambda$1(fragment, view);
                break;
            case 1:
                TalentSkillFragment.setSearchStatus$lambda$20(fragment, view);
                break;
            case 2:
                TalentSkillFragment.setSearchItem$lambda$22(fragment, view);
                break;
            case 3:
                TalentSkillFragment.setRefreshListener$lambda$4(fragment, view);
                break;
            default:
                TalentSkillFragment.ilpNewLicenseEditText$lambda$17(fragment, view);
                break;
        }
    }
}
