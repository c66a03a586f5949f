/*
 * Forwards a single value to one of several HomeSearchFragment statics bound to one fragment, with
 * the mode choosing the target. The targets cover folder creation, moving an item to a folder,
 * progress flags, messages and the folder chooser sheet. Each branch casts the argument to the
 * type its target takes and returns that target's result.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeSearchAction implements Function1 {
    public final int mode;
    public final HomeSearchFragment fragment;

    public HomeSearchAction(HomeSearchFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         case 1:
            Boolean folderProgress = (Boolean) arg;
            return HomeSearchFragment.toggleFolderProgress(this.fragment, folderProgress);
          case 2:
            // The variable is declared as Object but is already cast to String, so a wrong type
            // fails here rather than inside the call; modes 3 to 5 follow the same pattern.
            Object resultMessage = (String) arg;
            return HomeSearchFragment.showResultMessage(this.fragment, (String) resultMessage);
          case 3:
            Object progressShown = (Boolean) arg;
            return HomeSearchFragment.setProgressShown(this.fragment, (Boolean) progressShown);
          case 4:
            Object favoriteMessage = (String) arg;
            return HomeSearchFragment.showFavoriteMessage(this.fragment, (String) favoriteMessage);
          case 5:
            Object favoriteProgress = (Boolean) arg;
            return HomeSearchFragment.toggleFavoriteProgress(this.fragment, (Boolean) favoriteProgress);
          case 6:
            List folders = (List) arg;
            return HomeSearchFragment.showChooseFolderSheet(this.fragment, folders);
          // Any mode outside 0 to 6 expects a ChooseFolderAdapter item; for example, mode 7 moves
          // that item into a collect folder.
          default:
            ChooseFolderAdapter.ItemData.Item item = (ChooseFolderAdapter.ItemData.Item)arg;
            return HomeSearchFragment.moveToCollectFolder(this.fragment, item);
          case 0:
            final String folderName = (String) arg;
            return HomeSearchFragment.createCollectFolder(this.fragment, folderName);
      }

    }
}
