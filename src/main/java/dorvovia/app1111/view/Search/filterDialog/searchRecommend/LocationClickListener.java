/*
 * Serves as the click listener for two views in a location row of the search-recommend address
 * list. Every instance holds the same three things: the row callback, the view holder and the
 * location it shows. The case number picks the holder handler that receives them.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend;

import android.view.View;

import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation;

import kotlin.jvm.functions.Function2;

public final class LocationClickListener implements View.OnClickListener {
    // selects which click handler is invoked
    public final int caseId;
    public final Function2 callback;
    public final CustomAddressAdapter.LocationItemViewHolder holder;
    public final SearchRecommendLocation location;

    public LocationClickListener(Function2 function2, CustomAddressAdapter.LocationItemViewHolder locationItemViewHolder, SearchRecommendLocation searchRecommendLocation, int i) {
        this.caseId = i;
        this.callback = function2;
        this.holder = locationItemViewHolder;
        this.location = searchRecommendLocation;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 goes to the handler for clicks on the location itself, and every other value goes
        // to the handler for the row's action. Both handlers get the clicked view along with the
        // stored state.
        switch (this.caseId) {
            case 0:
                CustomAddressAdapter.LocationItemViewHolder.onLocationClick(this.callback, this.holder, this.location, view);
                return;
            default:
                CustomAddressAdapter.LocationItemViewHolder.onLocationActionClick(this.callback, this.holder, this.location, view);
                return;
        }
    }
}
