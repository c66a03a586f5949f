/*
 * Adapts two fragment result handlers to a two-argument callback that receives a request key and a
 * Bundle. Mode 0 routes them to handleItemClickResult and any other mode to
 * applyUpdatedSearchData, each time with the stored fragment.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.view.home.PartTimeHomeFragment;

import kotlin.jvm.functions.Function2;

public final class PartTimeHomeCallback2 implements Function2 {

    public final int mode;
    public final PartTimeHomeFragment fragment;

    public PartTimeHomeCallback2(PartTimeHomeFragment fragment, int callbackType) {
        this.mode = callbackType;
        this.fragment = fragment;
    }

    // case 0 = PartTimeHomeFragment.handleItemClickResult, otherwise PartTimeHomeFragment.applyUpdatedSearchData
    @Override
    public final Object invoke(Object requestKey, Object resultBundle) {
        // Both arguments are cast before the switch, so a key that is not a String or a result
        // that is not a Bundle fails here whatever the mode. Null values pass through the casts
        // unchanged.
        String key = (String) requestKey;
        Bundle bundle = (Bundle) resultBundle;
        switch (mode) {
            case 0:
                return PartTimeHomeFragment.handleItemClickResult(fragment, key, bundle);
            default:
                return PartTimeHomeFragment.applyUpdatedSearchData(fragment, key, bundle);
        }
    }

}
