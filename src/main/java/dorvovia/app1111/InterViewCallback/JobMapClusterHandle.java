/*
 * The tapped job of a map cluster list, with its position.
 */
package dorvovia.app1111.InterViewCallback;

import com.lorderel.api.data.JobData.JobData;

public interface JobMapClusterHandle {
    void onClickJobClusterItem(JobData jobData, int position);
}
