/*
 * Adapts SimilarJobFragment's static handlers to Function1, so each can be passed as a
 * one-argument callback. The variant picks the handler, and the argument is cast to what that
 * handler needs: a Boolean for the loading, save, empty and refresh states, a List for loaded
 * jobs, a String for message, error and notice text, and a folder item for folder selection.
 */
package unnamed;

import dorvovia.app1111.view.Application.SimilarJobFragment;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimilarJobCallback implements Function1 {
    public final SimilarJobFragment fragment;
    /**
     * 0 through 7 map to their own handlers; 8 and any other unlisted value reach
     * onNoticeReceived.
     */
    public final int variant;

    public SimilarJobCallback(SimilarJobFragment similarJobFragment, int variant) {
        this.variant = variant;
        this.fragment = similarJobFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        SimilarJobFragment similarJobFragment = this.fragment;
        // The handler's return value becomes the callback's result. A wrongly typed argument, such
        // as a String for variant 0, throws ClassCastException before the fragment is touched.
        switch (variant) {
            case 0:
                return SimilarJobFragment.onLoadingStateChanged(similarJobFragment, (Boolean) value);
            case 1:
                return SimilarJobFragment.onSimilarJobsLoaded(similarJobFragment, (List) value);
            case 2:
                return SimilarJobFragment.onSaveStateChanged(similarJobFragment, (Boolean) value);
            case 3:
                return SimilarJobFragment.onEmptyStateChanged(similarJobFragment, (Boolean) value);
            case 4:
                return SimilarJobFragment.onMessageReceived(similarJobFragment, (String) value);
            case 5:
                return SimilarJobFragment.onRefreshStateChanged(similarJobFragment, (Boolean) value);
            case 6:
                return SimilarJobFragment.onErrorReceived(similarJobFragment, (String) value);
            case 7:
                return SimilarJobFragment.onFolderItemSelected(similarJobFragment, (ChooseFolderAdapter.ItemData.Item) value);
            default:
                return SimilarJobFragment.onNoticeReceived(similarJobFragment, (String) value);
        }
    }
}
