/*
 * Taps on the competency test result: a report row by position, and a job-type chip as the
 * search conditions it stands for.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.SearchData;

public interface StarResultCallback {
    void ResultCallback(int position);
    void ChipCallback(SearchData searchData);
}
