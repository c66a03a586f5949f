/*
 * Turns taps on a resume row's buttons into calls on the ResumeListAdapter's resume item listener,
 * passing the row's ResumeData.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.view.View;

import com.lorderel.api.data.JobData.ResumeData;

public final class ResumeClickListener implements View.OnClickListener {

    public final ResumeData data;
    public final ResumeListAdapter adapter;
    public final int type;

    public ResumeClickListener(ResumeListAdapter adapter, ResumeData data, int type){
        this.type = type;
        this.adapter = adapter;
        this.data = data;

    }

    @Override
    public final void onClick(View it){
        // Type 0 runs the preview handler, 1 the download handler, and any other value, such as 2,
        // the job pairing handler.
        switch (this.type){
            case 0:
                adapter.getOnResumeItemClickListener().onPreviewButtonClick(data);
                return;
            case 1:
                adapter.getOnResumeItemClickListener().onDownloadButtonClick(data);
                return;
        }
        adapter.getOnResumeItemClickListener().onJobPairButtonClick(data);
    }
}
