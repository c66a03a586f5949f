/*
 * Binds a HomeBaseFragment into a no-argument function so that its static helpers can be passed as
 * lambdas. Kind picks the helper: opening the AI assistant, fetching favourite folders, or
 * resolving the wanted-version helper, the personal-search helper or the data manager.
 */
package unnamed;

import dorvovia.app1111.view.home.HomeBaseFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentAction implements Function0 {
    public final int kind;
    public final HomeBaseFragment fragment;

    public HomeFragmentAction(HomeBaseFragment homeBaseFragment, int i) {
        this.kind = i;
        this.fragment = homeBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 are fixed, and every value of 4 or more resolves the data manager.
        switch (this.kind) {
            case 0:
                return HomeBaseFragment.openAIAssistant(this.fragment);
            case 1:
                return HomeBaseFragment.fetchFavoriteFolders(this.fragment);
            case 2:
                return HomeBaseFragment.resolveWantedVersionHelper(this.fragment);
            case 3:
                return HomeBaseFragment.resolvePersonalSearchHelper(this.fragment);
            default:
                return HomeBaseFragment.resolveDataManager(this.fragment);
        }
    }
}
