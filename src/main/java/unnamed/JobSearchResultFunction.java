/*
 * A one-argument callback that hands its argument, together with the stored
 * JobSearchResultFragment, to one of eleven static handlers on the fragment or on its search-data
 * listener. The kind number fixed at construction picks both the handler and the argument type it
 * expects. Progress toggles take a Boolean, messages and folder creation take a String, sort
 * choice takes an Integer, and the rest take a list, an adapter or a folder item. Each handler's
 * return value is passed back unchanged.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$searchDataUpdateListener$1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class JobSearchResultFunction implements Function1 {
  public final int kind;
  public final JobSearchResultFragment fragment;

  public JobSearchResultFunction(JobSearchResultFragment f, int k) {
    this.kind = k; this.fragment = f;
  }

  @Override
  public final Object invoke(Object arg) {
    // Kinds 0 to 9 are explicit, so 10 and any other value reach the default, which expects a
    // BottomSheetCheckBoxAdapter. An argument of the wrong type for its kind throws
    // ClassCastException.
    switch (this.kind) {
      case 0: return JobSearchResultFragment.toggleProgressForCreate(fragment, (Boolean) arg);
      case 1: return JobSearchResultFragment.showCreatedFolderMessage(fragment, (String) arg);
      case 2: return JobSearchResultFragment.toggleProgressForSearch(fragment, (Boolean) arg);
      case 3: return JobSearchResultFragment.showFavoriteMessage(fragment, (String) arg);
      case 4: return JobSearchResultFragment.moveToCollectFolder(fragment, (ChooseFolderAdapter.ItemData.Item) arg);
      case 5: return JobSearchResultFragment.saveSelectedWorkTypes(fragment, (BottomSheetCheckBoxAdapter) arg);
      case 6: return JobSearchResultFragment.createCollectFolder(fragment, (String) arg);
      case 7: return JobSearchResultFragment.toggleProgressForFavorite(fragment, (Boolean) arg);
      case 8: return JobSearchResultFragment.showChooseFolderSheet(fragment, (List) arg);
      case 9: return JobSearchResultFragment$searchDataUpdateListener$1.applySortSelection(fragment, (Integer) arg);
      default: return JobSearchResultFragment$searchDataUpdateListener$1.applyWorkTypeSelection(fragment, (BottomSheetCheckBoxAdapter) arg);
    }
  }
}
