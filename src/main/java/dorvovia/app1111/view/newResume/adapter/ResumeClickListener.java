/*
 * Turns taps on a resume row's buttons into calls on ResumeListAdapter.ResumeViewHolder, passing
 * the adapter and the row's ResumeData.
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
        int i = this.type;
        ResumeData data = this.data;
        ResumeListAdapter adapter = this.adapter;
        // Type 0 runs the preview handler, 1 the download handler, and any other value, such as 2,
        // the job pairing handler.
        switch (i){
            case 0:
                ResumeListAdapter.ResumeViewHolder.onPreviewClick(adapter, data, it);
                return;
            case 1:
                ResumeListAdapter.ResumeViewHolder.onDownloadClick(adapter, data, it);
                return;
        }
        ResumeListAdapter.ResumeViewHolder.onJobPairClick(adapter, data, it);
    }
}
