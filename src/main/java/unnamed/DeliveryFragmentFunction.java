/*
 * Bundles eight single-argument callbacks for one DeliveryFragment into a single Function1. The
 * kind chosen at construction picks which static fragment helper receives the argument, and that
 * helper's return value is handed back unchanged. Instances share nothing except the fragment they
 * were built with.
 */
package unnamed;

import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeliveryFragmentFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 6 map to distinct handlers, and every other value,
     * including negatives, falls to onFragmentResultFlag.
     */
    public final int kind;
    public final DeliveryFragment fragment;

    public DeliveryFragmentFunction(DeliveryFragment deliveryFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DeliveryFragment.handleResultText(this.fragment, (String) obj);
            case 1:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Boolean one; the same holds for the other Boolean branches.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return DeliveryFragment.showFavoriteSnackbarResult(this.fragment, booleanValue);
            case 2:
                return DeliveryFragment.showFavoriteSnackbarList(this.fragment, (List) obj);
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return DeliveryFragment.onFavoriteResultFlag(this.fragment, booleanValue2);
            case 4:
                return DeliveryFragment.handleSelectedString(this.fragment, (String) obj);
            case 5:
                return DeliveryFragment.handleFolderItemSelected(this.fragment, (ChooseFolderAdapter.ItemData.Item) obj);
            case 6:
                return DeliveryFragment.onFragmentResultText(this.fragment, (String) obj);
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return DeliveryFragment.onFragmentResultFlag(this.fragment, booleanValue3);
        }
    }
}
