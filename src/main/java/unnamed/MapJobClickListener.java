/*
 * Routes a view click to one of four static MapJobFragment handlers, passing the stored fragment
 * and the clicked view. The handler is chosen by a kind index set once at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.Map.MapJobFragment;

public final class MapJobClickListener implements View.OnClickListener {
    // Selects which fragment handler runs on click.
    public final int kind;
    public final MapJobFragment fragment;

    public MapJobClickListener(MapJobFragment mapJobFragment, int kind) {
        this.kind = kind;
        this.fragment = mapJobFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases return straight after the handler call. Kind 3, and any out-of-range kind such as
        // 9, runs onFourthViewClicked.
        switch (this.kind) {
            case 0:
                MapJobFragment.onFirstViewClicked(this.fragment, view);
                return;
            case 1:
                MapJobFragment.onSecondViewClicked(this.fragment, view);
                return;
            case 2:
                MapJobFragment.onThirdViewClicked(this.fragment, view);
                return;
            default:
                MapJobFragment.onFourthViewClicked(this.fragment, view);
                return;
        }
    }
}
