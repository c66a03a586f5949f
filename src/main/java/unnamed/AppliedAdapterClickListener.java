/*
 * Binds an AppliedListAdapter and one ApplyRecordData so that a single listener class can serve
 * several buttons in an applied-list row. On each click it passes the adapter, the record and the
 * clicked view to the handler that caseIndex selects.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.ApplyRecordData;

import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter$DataViewHolder$bindPendingDeliver$1$2;

// Click listener that forwards the adapter, the apply record and the clicked view to one of
// three handlers, selected by caseIndex.
public final class AppliedAdapterClickListener implements View.OnClickListener {

	/**
	 * 0 and 1 each select a handler; every other value, including negatives, goes to the
	 * countdown-finish handler.
	 */
	public final int caseIndex;
	public final AppliedListAdapter adapter;
	public final ApplyRecordData data;

    public AppliedAdapterClickListener(AppliedListAdapter adapter, ApplyRecordData data, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The record passed on is the one captured at construction, not one read from the clicked
        // view.
        switch (caseIndex) {
            case 0: AppliedListAdapter.DataViewHolder.onPendingCancelClick(adapter, data, v); break;
            case 1: AppliedListAdapter.DataViewHolder.onPendingJobClick(adapter, data, v); break;
            default: AppliedListAdapter$DataViewHolder$bindPendingDeliver$1$2.onCountDownFinishClick(adapter, data, v); break;
        }
    }
}
