/*
 * Adapts one SimilarApplyFragment instance to the Kotlin one-argument function type, so a single
 * class can stand in for nine different callbacks. The which code set at construction picks a
 * static SimilarApplyFragment handler. invoke casts the incoming value to the type that handler
 * takes and returns the handler's result unchanged.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarApplyFragment;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimilarApplyFragmentDispatcher implements Function1 {
    /**
     * Selects the handler in invoke: codes 0 through 7 map to specific handlers, and every other
     * value falls to the error-message handler.
     */
    public final int which;
    public final SimilarApplyFragment fragment;

    public SimilarApplyFragmentDispatcher(SimilarApplyFragment similarApplyFragment, int which) {
        this.which = which;
        this.fragment = similarApplyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.which;
        SimilarApplyFragment similarApplyFragment = this.fragment;
        switch (i) {
            case 0:
                return SimilarApplyFragment.onLoadingChanged(similarApplyFragment, (Boolean) value);
            case 1:
                return SimilarApplyFragment.onJobsLoaded(similarApplyFragment, (List) value);
            case 2:
                return SimilarApplyFragment.onApplyFinished(similarApplyFragment, (Boolean) value);
            case 3:
                return SimilarApplyFragment.onFolderChosen(similarApplyFragment, (ChooseFolderAdapter.ItemData.Item) value);
            case 4:
                return SimilarApplyFragment.onApplyMessage(similarApplyFragment, (String) value);
            case 5:
                return SimilarApplyFragment.onCollectFinished(similarApplyFragment, (Boolean) value);
            case 6:
                return SimilarApplyFragment.onCollectMessage(similarApplyFragment, (String) value);
            case 7:
                return SimilarApplyFragment.onFolderCreated(similarApplyFragment, (Boolean) value);
            // Any which outside 0 to 7 lands here, so the value must then be a String or the cast
            // throws ClassCastException.
            default:
                return SimilarApplyFragment.onErrorMessage(similarApplyFragment, (String) value);
        }
    }
}
