/*
 * Routes View clicks on an interview row to one of four static InterviewAdapter handlers. Each
 * handler receives the adapter, the captured InterviewDataNew and the clicked view.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.InterviewDataNew;

import dorvovia.app1111.view.MyInterview.Adapter.InterviewAdapter;

public final class InterviewClickListener implements View.OnClickListener {

    public final int kind;

    public final InterviewAdapter adapter;

    /**
     * Captured when the listener is built, so acting on a different interview needs a new
     * listener.
     */
    public final InterviewDataNew interview;

    public InterviewClickListener(InterviewAdapter interviewAdapter, InterviewDataNew interviewDataNew, int i) {
        this.kind = i;
        this.adapter = interviewAdapter;
        this.interview = interviewDataNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onCompanyClick, 1 to onJobClick and 2 to onMoreClick. Any other value
        // falls through to onConnectClick.
        switch (kind) {
            case 0:
                InterviewAdapter.onCompanyClick(adapter, interview, view);
                return;
            case 1:
                InterviewAdapter.onJobClick(adapter, interview, view);
                return;
            case 2:
                InterviewAdapter.onMoreClick(adapter, interview, view);
                return;
            default:
                InterviewAdapter.onConnectClick(adapter, interview, view);
        }
    }
}
