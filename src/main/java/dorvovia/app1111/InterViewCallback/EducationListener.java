/*
 * Taps on an education row: open it for editing with its position, or delete it.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobPost.EducationInfo;

public interface EducationListener {
    void EducationListener(EducationInfo educationInfo, int pos);
    void EducationDeleteListener(EducationInfo educationInfo);
}
