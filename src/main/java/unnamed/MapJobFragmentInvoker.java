/*
 * Routes a single-argument callback to one of eleven MapJobFragment static handlers, fixed by
 * selector. It passes the stored fragment first and the argument cast to the type that handler
 * takes.
 */
package unnamed;

import dorvovia.app1111.Data.JobViewData;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.Search.Map.MapJobFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapJobFragmentInvoker implements Function1 {
    public final MapJobFragment fragment;
    public final int selector;

    public MapJobFragmentInvoker(MapJobFragment mapJobFragment, int n) {
        this.selector = n;
        this.fragment = mapJobFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must match the selected case: Boolean for 0, 2, 6 and 7, String for 1, 3
        // and 5, a folder item for 4, a List for 8, and JobViewData for 9 and the default. A
        // mismatch throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return MapJobFragment.onFilterToggled(this.fragment, (Boolean) object);
            }

            case 1: {
                return MapJobFragment.onKeywordChanged(this.fragment, (String) object);
            }

            case 2: {
                return MapJobFragment.onMapToggled(this.fragment, (Boolean) object);
            }

            case 3: {
                return MapJobFragment.onAreaSelected(this.fragment, (String) object);
            }

            case 4: {
                return MapJobFragment.onFolderSelected(this.fragment, (ChooseFolderAdapter.ItemData.Item) object);
            }

            case 5: {
                return MapJobFragment.onCityChanged(this.fragment, (String) object);
            }

            case 6: {
                return MapJobFragment.onSwitchChanged(this.fragment, (Boolean) object);
            }

            case 7: {
                return MapJobFragment.onLocationChanged(this.fragment, (Boolean) object);
            }

            case 8: {
                return MapJobFragment.onListLoaded(this.fragment, (List) object);
            }

            case 9: {
                return MapJobFragment.onJobSelected(this.fragment, (JobViewData) object);
            }
        }
        // Any selector outside 0 to 9 ends here, so onJobViewed also serves as the catch-all
        // handler.
        return MapJobFragment.onJobViewed(this.fragment, (JobViewData) object);
    }
}
