/*
 * Routes one-argument callbacks for a CompanySearchListFragment to eight static handlers covering
 * folder moves, collect-folder creation, favorite messages and progress toggles. Variant selects
 * the handler, and the argument is cast to the type that handler expects.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompanySearchListActionHandler implements Function1 {
    public final int variant;
    public final CompanySearchListFragment fragment;

    public CompanySearchListActionHandler(CompanySearchListFragment companySearchListFragment, int variant) {
        this.variant = variant;
        this.fragment = companySearchListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types by variant: 0 takes a ChooseFolderAdapter.ItemData.Item; 1, 3 and 6 take
        // a Boolean; 2, 5 and the default take a String; 4 takes a List. Any variant above 6 or
        // below 0 ends in showFavoriteMessageFromResult, so an out-of-range code still requires a
        // String.
        switch (this.variant) {
            case 0:
                return CompanySearchListFragment.moveToFolder(this.fragment, (ChooseFolderAdapter.ItemData.Item) obj);
            case 1:
                return CompanySearchListFragment.toggleProgressForMove(this.fragment, (Boolean) obj);
            case 2:
                return CompanySearchListFragment.showMoveFolderMessage(this.fragment, (String) obj);
            case 3:
                return CompanySearchListFragment.toggleProgressForFavorite(this.fragment, (Boolean) obj);
            case 4:
                // The List cast is raw, so element types are not checked here; a wrong element
                // type surfaces only where the fragment reads the elements.
                return CompanySearchListFragment.showFolderChooser(this.fragment, (List) obj);
            case 5:
                return CompanySearchListFragment.createCollectFolder(this.fragment, (String) obj);
            case 6:
                return CompanySearchListFragment.toggleProgressForCollect(this.fragment, (Boolean) obj);
            default:
                return CompanySearchListFragment.showFavoriteMessageFromResult(this.fragment, (String) obj);
        }
    }
}
