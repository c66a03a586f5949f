/*
 * SearchCallback that sends a search type and result list to one of eight fragment handlers. The
 * fragment is stored as a SearchBaseFragment and cast down to the concrete class that kind
 * selects. The stored fragment must therefore match the kind, or the cast fails when
 * searchPosition runs.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.view.Search.Map.MapFilterFragment;
import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;
import dorvovia.app1111.view.Search.SearchBaseFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.home.setting.LockTradeFragment;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import java.util.ArrayList;

public final class SearchPositionDispatch implements SearchCallback {
    public final int kind;
    public final SearchBaseFragment fragment;

    public SearchPositionDispatch(SearchBaseFragment searchBaseFragment, int sourceId) {
        this.kind = sourceId;
        this.fragment = searchBaseFragment;
    }

    @Override
    public final void searchPosition(int type, ArrayList result) {
        switch (kind) {
            case 0:
                JobSearchResultFragment.applyAreaListSelection((JobSearchResultFragment) fragment, type, result);
                break;

            case 1:
                LockTradeFragment.onSearchConfirmed((LockTradeFragment) fragment, type, result);
                break;

            case 2:
                MapFilterFragment.onFilterResult((MapFilterFragment) fragment, type, result);
                break;

            case 3:
                MapKeywordSearchFragment.onMenuItemSelected((MapKeywordSearchFragment) fragment, type, result);
                break;

            case 4:
                RecruitConditionFragment.onJobDutySearchResult((RecruitConditionFragment) fragment, type, result);
                break;

            case 5:
                SearchCompanyFragment.onSearchConditionSelected((SearchCompanyFragment) fragment, type, result);
                break;

            case 6:
                SearchCompanyMoreFragment.onSearchResult((SearchCompanyMoreFragment) fragment, type, result);
                break;

            // Kind 7 and any value outside 0 to 6 go to SearchJobMoreFragment.
            default:
                SearchJobMoreFragment.onSearchResult((SearchJobMoreFragment) fragment, type, result);
                break;
        }
    }
}
