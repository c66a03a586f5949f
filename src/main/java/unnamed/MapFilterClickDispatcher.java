/*
 * Forwards a click to one of three static MapFilterFragment handlers picked by the kind fixed at
 * construction, always passing the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.Map.MapFilterFragment;

public final class MapFilterClickDispatcher implements View.OnClickListener {

    /**
     * 0 and 1 pick their own handlers; any other value uses onFilterOptionClick.
     */
    public final int kind;
    public final MapFilterFragment fragment;

    public MapFilterClickDispatcher(MapFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MapFilterFragment.onFilterItemClick(fragment, view);
                break;
            case 1:
                MapFilterFragment.onMapSearchClick(fragment, view);
                break;
            default:
                MapFilterFragment.onFilterOptionClick(fragment, view);
                break;
        }
    }
}
