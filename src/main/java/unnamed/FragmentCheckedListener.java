/*
 * Routes a compound button's checked-state change to one of three static handlers on a
 * SearchWorkMoreFragment, chosen by the kind given at construction. The handler receives the
 * fragment, the button and its new checked value.
 */
package unnamed;

import android.widget.CompoundButton;

import dorvovia.app1111.view.Search.SearchWorkMoreFragment;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchWorkMoreFragment fragment;
    public final int kind;

    public FragmentCheckedListener(SearchWorkMoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (kind) {
            case 0:
                SearchWorkMoreFragment.onOptionCheckedChanged(fragment, compoundButton, b);
                break;
            case 1:
                SearchWorkMoreFragment.onFilterCheckedChanged(fragment, compoundButton, b);
                break;
            // Every kind other than 0 and 1 uses the condition handler.
            default:
                SearchWorkMoreFragment.onConditionCheckedChanged(fragment, compoundButton, b);
                return;
        }
    }
}
