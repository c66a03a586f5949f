package dorvovia.app1111.view.Search.Data;

import com.lorderel.api.data.JobData.SearchData;

/**
 * One saved search of the search history: the search conditions and the time it was saved, in
 * epoch milliseconds as text.
 */
public class SearchRecordData {
    private SearchData searchData;
    private String time;

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
