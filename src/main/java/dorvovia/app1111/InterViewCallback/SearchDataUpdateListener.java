/*
 * New search conditions for the result list, with a tag, and a request to skip to a type.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.SearchData;

public interface SearchDataUpdateListener {
    void onGetSearchData(SearchData searchData, int tag);
    void onSkip(int type);
}
