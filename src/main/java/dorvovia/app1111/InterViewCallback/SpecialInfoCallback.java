/*
 * The basic data edited on the special-identity page.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.BasicInfoData;

public interface SpecialInfoCallback {
    void specialCallback(BasicInfoData basicInfoData);
}
