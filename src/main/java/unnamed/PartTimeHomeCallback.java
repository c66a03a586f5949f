/*
 * Adapts one PartTimeHomeFragment to a single-argument function for nine different callbacks. kind
 * picks the fragment handler and how the argument is cast: as a ChooseFolderAdapter item, a
 * String, a Boolean or a List. The handler's return value is passed back unchanged.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.home.PartTimeHomeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the PartTimeHomeFragment callback selected by kind
public final class PartTimeHomeCallback implements Function1 {
    public final int kind;
    public final PartTimeHomeFragment fragment;

    public PartTimeHomeCallback(PartTimeHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 7 are listed explicitly; 8 and any other value reach onSearchKeywordSelected.
        switch (this.kind) {
            case 0:
                return PartTimeHomeFragment.moveToFolder(this.fragment, (ChooseFolderAdapter.ItemData.Item) obj);
            case 1:
                // Casting null never throws, so a null String reaches the handler. A value of any
                // other type throws ClassCastException.
                return PartTimeHomeFragment.createJobCollectFolder2(this.fragment, (String) obj);
            case 2:
                return PartTimeHomeFragment.setCollectProgressVisible(this.fragment, (Boolean) obj);
            case 3:
                return PartTimeHomeFragment.showCollectSnackbar(this.fragment, (String) obj);
            case 4:
                return PartTimeHomeFragment.setProgressVisible(this.fragment, (Boolean) obj);
            case 5:
                return PartTimeHomeFragment.showFavoriteSnackbarResult(this.fragment, (String) obj);
            case 6:
                return PartTimeHomeFragment.applyHomeAdBanners(this.fragment, (List) obj);
            case 7:
                return PartTimeHomeFragment.updateKeywordFromResume(this.fragment, (String) obj);
            default:
                return PartTimeHomeFragment.onSearchKeywordSelected(this.fragment, (String) obj);
        }
    }
}
