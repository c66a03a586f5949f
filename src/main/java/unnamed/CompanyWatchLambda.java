/*
 * Routes one callback from the company watch screen back into CompanyWatchFragment. Each instance
 * pairs a fragment with an id. invoke() casts its single argument to the type the chosen static
 * fragment method expects and returns that method's result. One class therefore stands in for
 * eleven different one-argument callbacks.
 */
package unnamed;

import com.lorderel.api.data.JobData.CompanyViewData;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompanyWatchLambda implements Function1 {

    // Selects which fragment callback invoke() calls.
    public final int id;
    /**
     * Passed as the first argument to every fragment method, so all callbacks built for one
     * fragment act on the same instance.
     */
    public final CompanyWatchFragment fragment;

    public CompanyWatchLambda(CompanyWatchFragment companyWatchFragment, int i) {
        this.id = i;
        this.fragment = companyWatchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids map as follows: 0 toggleFavoriteProgress (Boolean), 1 onJobMoreClick, 2
        // onHandpickedClick, 3 showChooseFolderSheet (List), 4 onMoveToFolder (folder item), 5
        // createFolderFromName (String), 6 setProgressVisibleFromListener, 7 showFavoriteMessage,
        // 8 setProgressVisibleState, 9 onFavoriteMessageRelay. Id 10 and every other value,
        // negatives included, fall through to onJobItemClick. An argument of the wrong type throws
        // ClassCastException; for example, id 3 given a String.
        return id != 0 ? id != 1 ?
                id != 2 ?
                        id != 3 ?
                                id != 4 ?
                                        id != 5 ?
                                                id != 6 ?
                                                        id != 7 ?
                                                                id != 8 ?
                                                                        id != 9 ?
                                                                                CompanyWatchFragment.onJobItemClick(fragment, (CompanyViewData) obj) :
                                                                                CompanyWatchFragment.onFavoriteMessageRelay(fragment, (String) obj) :
                                                                        CompanyWatchFragment.setProgressVisibleState(fragment, (Boolean) obj) :
                                                                CompanyWatchFragment.showFavoriteMessage(fragment, (String) obj) :
                                                        CompanyWatchFragment.setProgressVisibleFromListener(fragment, (Boolean) obj) :
                                                CompanyWatchFragment.createFolderFromName(fragment, (String) obj) :
                                        CompanyWatchFragment.onMoveToFolder(fragment, (ChooseFolderAdapter.ItemData.Item) obj) :
                                CompanyWatchFragment.showChooseFolderSheet(fragment, (List) obj) :
                        CompanyWatchFragment.onHandpickedClick(fragment, (CompanyViewData) obj) :
                CompanyWatchFragment.onJobMoreClick(fragment, (CompanyViewData) obj) :
                CompanyWatchFragment.toggleFavoriteProgress(fragment, (Boolean) obj);
    }
}
