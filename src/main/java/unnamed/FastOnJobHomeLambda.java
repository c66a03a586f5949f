/*
 * Adapts FastOnJobHomeFragment callbacks to a one-argument Kotlin function. invoke casts its
 * argument to the type the chosen handler expects and returns that handler's result. kind is fixed
 * at construction and picks one of twelve handlers for folder choice, folder creation, saved
 * recommendations, keywords, loading flags and favorite messages.
 */
package unnamed;

import com.lorderel.api.data.JobData.SearchData;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;

import kotlin.jvm.functions.Function1;

public final class FastOnJobHomeLambda implements Function1 {
    /**
     * Values 0 to 10 select specific handlers; 11 and any out-of-range value both reach
     * onFavoriteMessage.
     */
    public final int kind;
    public final FastOnJobHomeFragment fragment;

    public FastOnJobHomeLambda(FastOnJobHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows kind: Item for 0, SearchData for 2, 3, 5 and 6, Boolean for 7 and 10,
        // String otherwise. A mismatched argument throws ClassCastException, while null passes the
        // cast and reaches the handler.
        switch (this.kind) {
            case 0:
                return FastOnJobHomeFragment.onFolderItemSelected(this.fragment, (ChooseFolderAdapter.ItemData.Item) obj);
            case 1:
                return FastOnJobHomeFragment.onCreateFolderRequested(this.fragment, (String) obj);
            case 2:
                return FastOnJobHomeFragment.onWorkAreaRecommendSaved(this.fragment, (SearchData) obj);
            case 3:
                return FastOnJobHomeFragment.onSearchRecommendSaved(this.fragment, (SearchData) obj);
            case 4:
                return FastOnJobHomeFragment.onSearchKeywordSubmitted(this.fragment, (String) obj);
            case 5:
                return FastOnJobHomeFragment.onFirstUseRecommendConfirmed(this.fragment, (SearchData) obj);
            case 6:
                return FastOnJobHomeFragment.onFirstUseRecommendSaved(this.fragment, (SearchData) obj);
            case 7:
                return FastOnJobHomeFragment.onCollectLoadingChanged(this.fragment, (Boolean) obj);
            case 8:
                return FastOnJobHomeFragment.onFavoriteMessageAfterCreate(this.fragment, (String) obj);
            case 9:
                return FastOnJobHomeFragment.onRelatedKeywordSelected(this.fragment, (String) obj);
            case 10:
                return FastOnJobHomeFragment.onMoveLoadingChanged(this.fragment, (Boolean) obj);
            default:
                return FastOnJobHomeFragment.onFavoriteMessage(this.fragment, (String) obj);
        }
    }
}
