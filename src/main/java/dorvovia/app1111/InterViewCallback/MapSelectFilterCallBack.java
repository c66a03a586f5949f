/*
 * Results handed back to the map search: a place picked by keyword, the filter conditions, the
 * resume chosen for matching, and the keyword to show in the search bar.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.SearchData;

public interface MapSelectFilterCallBack {
    void OnKeyWordCallBack(Double latitude, Double longitude, String keyword);
    void OnFilterCallBack(SearchData searchData);
    void OnResumeSelect(String resumeGuid);
    void onSearchBarCallback(String keyword);
}
