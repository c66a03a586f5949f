package dorvovia.app1111.view.Search.SearchList.view;

/**
 * Receives the action chosen in a MenuBottomSheet for the search result whose menu was opened.
 */
public interface MenuBottomSheetListener {
    void onHideCompany();

    void onExcludeIndustry();
}
