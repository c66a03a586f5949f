/*
 * Click listener for job-card views that forwards the stored callback and JobCard, together with
 * the clicked view, to one of three static JobCardAdapter.JobCardViewHolder handlers chosen by
 * kind.
 */
package dorvovia.app1111.UtilsView.widget.markdown;

import android.view.View;

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel;

import kotlin.jvm.functions.Function1;

public final class JobCardClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AIAssistantReceiveMessageModel.JobCard jobCard;

    public JobCardClickListener(Function1 callback, AIAssistantReceiveMessageModel.JobCard jobCard, int i) {
        this.kind = i;
        this.callback = callback;
        this.jobCard = jobCard;
    }

    // Selects which click handler this listener dispatches to.
    public final int kind;

    @Override
    public final void onClick(View view) {
        // kind 0 goes to the card handler and 1 to the application-box handler; any other value,
        // e.g. 2, goes to the apply-job handler.
        switch (this.kind) {
            case 0:
                JobCardAdapter.JobCardViewHolder.dispatchCardClick(this.callback, this.jobCard, view);
                break;
            case 1:
                JobCardAdapter.JobCardViewHolder.dispatchApplicationBoxClick(this.callback, this.jobCard, view);
                break;
            default:
                JobCardAdapter.JobCardViewHolder.dispatchApplyJobClick(this.callback, this.jobCard, view);
                break;
        }
    }
}
