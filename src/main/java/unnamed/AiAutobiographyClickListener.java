/*
 * Routes View clicks in an AiAutobiographyDirectionsDialogFragment to its static confirm or cancel
 * handler, passing the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.AiAutobiographyDirectionsDialogFragment;

public final class AiAutobiographyClickListener implements View.OnClickListener {

    public final int kind;

    public final AiAutobiographyDirectionsDialogFragment fragment;

    public AiAutobiographyClickListener(AiAutobiographyDirectionsDialogFragment aiAutobiographyDirectionsDialogFragment, int i) {
        this.kind = i;
        this.fragment = aiAutobiographyDirectionsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 confirms and every other kind cancels, so the caller must choose the kind to
        // match the button it wires.
        switch (this.kind) {
            case 0:
                AiAutobiographyDirectionsDialogFragment.onConfirmClick(fragment, view);
                break;
            default:
                AiAutobiographyDirectionsDialogFragment.onCancelClick(fragment, view);
                break;
        }
    }
}
