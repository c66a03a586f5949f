/*
 * Routes a view click to one of three static PartTreatBottomSheet handlers, chosen by a kind set
 * at construction. Each handler receives the stored sheet and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CustomView.PartTreatBottomSheet;

public final class PartTreatClickListener implements View.OnClickListener {
    // Selects which sheet handler runs on click.
    public final int kind;
    public final PartTreatBottomSheet sheet;

    public PartTreatClickListener(PartTreatBottomSheet partTreatBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = partTreatBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 2 and every unlisted value run onThirdViewClicked, so a bad kind never throws here.
        switch (this.kind) {
            case 0:
                PartTreatBottomSheet.onFirstViewClicked(this.sheet, view);
                return;
            case 1:
                PartTreatBottomSheet.onSecondViewClicked(this.sheet, view);
                return;
            default:
                PartTreatBottomSheet.onThirdViewClicked(this.sheet, view);
                return;
        }
    }
}
