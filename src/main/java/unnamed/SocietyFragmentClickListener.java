/*
 * Routes a click to one of three EditSocietyFragment handlers, chosen by variant, and passes both
 * the captured fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.resumeOptions.EditSocietyFragment;

public final class SocietyFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final EditSocietyFragment fragment;

    public SocietyFragmentClickListener(EditSocietyFragment editSocietyFragment, int i) {
        this.variant = i;
        this.fragment = editSocietyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        EditSocietyFragment editSocietyFragment = this.fragment;
        switch (i) {
            case 0:
                EditSocietyFragment.dispatchSaveClick(editSocietyFragment, view);
                return;
            case 1:
                EditSocietyFragment.dispatchBackClick(editSocietyFragment, view);
                return;
            // Variant 2 and any other unmatched value open the duration picker, so a wrong variant
            // never fails silently but triggers this handler.
            default:
                EditSocietyFragment.dispatchWorkingTimeClick(editSocietyFragment, view);
                return;
        }
    }
}
