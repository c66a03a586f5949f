/*
 * Hands the conditions chosen on a filter page back to the result list.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.SearchData;

public interface FilterSearchListener {
    void onFilterSearch(SearchData searchData);
}
