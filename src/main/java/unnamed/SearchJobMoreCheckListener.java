/*
 * Forwards check-state changes from compound buttons to three SearchJobMoreFragment handlers,
 * passing both the button and its new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import dorvovia.app1111.view.Search.SearchJobMoreFragment;

public final class SearchJobMoreCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final SearchJobMoreFragment fragment;

    public SearchJobMoreCheckListener(SearchJobMoreFragment searchJobMoreFragment, int variant) {
        this.variant = variant;
        this.fragment = searchJobMoreFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Variant 0 calls onAcceptResumeChanged, 1 calls onExcludeSendChanged, and any other value
        // calls onNearMrtSwitchChanged. The fragment receives the same isChecked value that
        // Android supplied to this callback.
        switch (this.variant) {
            case 0:
                SearchJobMoreFragment.onAcceptResumeChanged(this.fragment, compoundButton, isChecked);
                break;
            case 1:
                SearchJobMoreFragment.onExcludeSendChanged(this.fragment, compoundButton, isChecked);
                break;
            default:
                SearchJobMoreFragment.onNearMrtSwitchChanged(this.fragment, compoundButton, isChecked);
                break;
        }
    }
}
