package dorvovia.app1111.view.Search.SearchList.view;

/**
 * Receives a menu action together with the IDs of the search result it was chosen on: the
 * company's trade ID to exclude its industry, or the company ID and name to hide the company.
 */
public interface MenuBottomSheetIDListener {
    void onExcludeIndustry(String companyTradeId);

    void onHideCompany(String companyId, String companyName);
}
