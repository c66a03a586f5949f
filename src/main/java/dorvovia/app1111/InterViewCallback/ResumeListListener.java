/*
 * The resume of the tapped row.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.ResumeData;

public interface ResumeListListener {
    void onDataCallback(ResumeData resumeData);
}
