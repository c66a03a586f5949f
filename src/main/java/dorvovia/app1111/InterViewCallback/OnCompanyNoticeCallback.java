/*
 * Taps on a company notice row and on its star.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.CompanyNoticeData;

public interface OnCompanyNoticeCallback {
    void OnCompanyNoticeClick(CompanyNoticeData mailData);
    void OnMailStarUpdate(int pos, String mailNo, String organNo, boolean isAdd);
}
