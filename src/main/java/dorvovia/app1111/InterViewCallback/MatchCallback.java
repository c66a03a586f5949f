/*
 * The resume whose match option was changed.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.ResumeData;

public interface MatchCallback {
    void ClickCallback(ResumeData resumeData);
}
