/*
 * Lets a HomeTabNew expose eight one-argument handlers through one Function1 class, with kind
 * choosing the handler. The argument is cast to the handler's type: Boolean for the progress,
 * processing and loading handlers, and String for the message, folder-name and snackbar handlers.
 * The folder sheet takes a List, and moving to a folder takes a ChooseFolderAdapter item.
 */
package unnamed;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeTabCallback2 implements Function1 {
    public final int kind;
    public final HomeTabNew homeTab;

    public HomeTabCallback2(HomeTabNew homeTabNew, int i) {
        this.kind = i;
        this.homeTab = homeTabNew;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 7 and above all reach the snackbar handler. A mismatched kind and argument fails
        // only at call time, with a ClassCastException.
        switch (this.kind) {
            case 0:
                return HomeTabNew.onFavoriteProgressChanged(this.homeTab, (Boolean) obj);
            case 1:
                return HomeTabNew.showChooseFolderSheet(this.homeTab, (List) obj);
            case 2:
                return HomeTabNew.onProcessingStateChanged(this.homeTab, (Boolean) obj);
            case 3:
                return HomeTabNew.onFavoriteMessage(this.homeTab, (String) obj);
            case 4:
                return HomeTabNew.moveToCollectFolder(this.homeTab, (ChooseFolderAdapter.ItemData.Item) obj);
            case 5:
                return HomeTabNew.createCollectFolder(this.homeTab, (String) obj);
            case 6:
                return HomeTabNew.onLoadingStateChanged(this.homeTab, (Boolean) obj);
            default:
                return HomeTabNew.onFavoriteResultSnackbar(this.homeTab, (String) obj);
        }
    }
}
