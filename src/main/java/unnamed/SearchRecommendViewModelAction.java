/*
 * Gives a SearchRecommendViewModel eight no-argument entry points through one class. The variant
 * fixed at construction picks which static view-model method runs on each invoke, and that
 * method's result is returned unchanged.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel;

import kotlin.jvm.functions.Function0;

public final class SearchRecommendViewModelAction implements Function0 {
    public final int variant;
    public final SearchRecommendViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 6 map one to one. Any variant of 7 or above, or a negative one, falls to
        // computeWorkAreaType, so an out-of-range value never fails and runs that method instead.
        switch (this.variant) {
            case 0:
                return SearchRecommendViewModel.recommendLocationsOf(this.viewModel);
            case 1:
                return SearchRecommendViewModel.cityBlockOf(this.viewModel);
            case 2:
                return SearchRecommendViewModel.computeSelectedCityIds(this.viewModel);
            case 3:
                return SearchRecommendViewModel.customAddressesOf(this.viewModel);
            case 4:
                return SearchRecommendViewModel.validJobChipsOf(this.viewModel);
            case 5:
                return SearchRecommendViewModel.computeValidCustomAddresses(this.viewModel);
            case 6:
                return SearchRecommendViewModel.validCitiesOf(this.viewModel);
            default:
                return SearchRecommendViewModel.computeWorkAreaType(this.viewModel);
        }
    }

    /**
     * The view model is held for the object's lifetime. Each invoke calls the chosen method again
     * rather than caching a result.
     */
    public SearchRecommendViewModelAction(SearchRecommendViewModel searchRecommendViewModel, int variant) {
        this.variant = variant;
        this.viewModel = searchRecommendViewModel;
    }
}
