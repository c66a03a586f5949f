/*
 * One-argument callback bound to an OtherJobFragment that routes its argument to one of eight
 * static handlers chosen by kind. Each case casts the argument to the type its handler expects: a
 * folder item, a String, a Boolean or a List.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.JobDetail.OtherJobFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OtherJobCallback implements Function1 {
    public final int kind;
    public final OtherJobFragment fragment;

    public OtherJobCallback(OtherJobFragment otherJobFragment, int kind) {
        this.kind = kind;
        this.fragment = otherJobFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int kind = this.kind;
        OtherJobFragment otherJobFragment = this.fragment;
        // Kinds 0 to 6 are explicit; 7 and every value outside 0 to 6 reach onOpenSimilarJob. A
        // null argument passes any of these casts and reaches the handler unchanged.
        switch (kind) {
            case 0:
                return OtherJobFragment.onFolderItemSelected(otherJobFragment, (ChooseFolderAdapter.ItemData.Item) p1);
            case 1:
                return OtherJobFragment.onCollectUndone(otherJobFragment, (String) p1);
            case 2:
                return OtherJobFragment.onConstraintChanged(otherJobFragment, (Boolean) p1);
            case 3:
                return OtherJobFragment.onFoldersAdded(otherJobFragment, (List) p1);
            case 4:
                return OtherJobFragment.onFilterVisibilityChanged(otherJobFragment, (Boolean) p1);
            case 5:
                return OtherJobFragment.onOpenWebView(otherJobFragment, (String) p1);
            case 6:
                return OtherJobFragment.onDoCollectChanged(otherJobFragment, (Boolean) p1);
            default:
                // The String cast here and in cases 1 and 5 means a non-String argument fails
                // before any handler runs.
                return OtherJobFragment.onOpenSimilarJob(otherJobFragment, (String) p1);
        }
    }
}
