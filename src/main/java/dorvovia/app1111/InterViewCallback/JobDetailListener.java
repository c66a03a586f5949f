/*
 * Events of the job detail content: the subscribe button, taps on detail views, scrolling, and
 * the action button with the job's detail.
 */
package dorvovia.app1111.InterViewCallback;

import android.view.View;
import android.widget.TextView;
import com.lorderel.api.data.JobData.JobDetailData;

public interface JobDetailListener {
    void CompeteDetailListener(TextView subButton);
    void DetailClickListener(View view);
    void onScrollBegin();
    void onScrollChange(boolean isScroll);
    void onScrollStop();
    void onActionButtonClickListener(JobDetailData data);
}
