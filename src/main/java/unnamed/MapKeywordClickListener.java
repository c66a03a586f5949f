/*
 * Routes a click to one of three static click handlers on MapKeywordSearchFragment, passing the
 * captured fragment and the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;

public final class MapKeywordClickListener implements View.OnClickListener {
    public final int selector;

    // Fragment passed to the selected click handler.
    public final MapKeywordSearchFragment fragment;

    public MapKeywordClickListener(MapKeywordSearchFragment mapKeywordSearchFragment, int n) {
        this.selector = n;
        this.fragment = mapKeywordSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        MapKeywordSearchFragment mapKeywordSearchFragment = this.fragment;
        // 0 goes to onSearchClick and 1 to onBackPressClick; every other value goes to
        // onClearRecordsClick. There is no branch that does nothing, so every click triggers a
        // handler.
        switch (n) {
            case 0: {
                MapKeywordSearchFragment.onSearchClick(mapKeywordSearchFragment, view);
                return;
            }
            case 1: {
                MapKeywordSearchFragment.onBackPressClick(mapKeywordSearchFragment, view);
                return;
            }
            default: {
                MapKeywordSearchFragment.onClearRecordsClick(mapKeywordSearchFragment, view);
                return;
            }
        }
    }
}
