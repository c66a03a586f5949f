/*
 * Taps on the home page's featured companies and jobs.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.FamousCompanyData;

public interface OnChoiceItemCallback {
    void onChoiceCompanyItemCallback(FamousCompanyData famousCompanyData);
    void onChoiceJobItemCallback(String positionID);
}
