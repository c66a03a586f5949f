/*
 * Routes View clicks to one of two static handlers on a HistoricalRecordFragment, passing the
 * fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.HistoricalRecordFragment;

public final class HistoricalRecordClickListener implements View.OnClickListener {

    public final int kind;

    public final HistoricalRecordFragment fragment;

    public HistoricalRecordClickListener(HistoricalRecordFragment historicalRecordFragment, int i) {
        this.kind = i;
        this.fragment = historicalRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches onPrimaryClick and every other kind reaches onSecondaryClick. One class
        // can serve two buttons as two instances with different kinds.
        switch (this.kind) {
            case 0:
                HistoricalRecordFragment.onPrimaryClick(this.fragment, view);
                break;
            default:
                HistoricalRecordFragment.onSecondaryClick(this.fragment, view);
                break;
        }
    }
}
