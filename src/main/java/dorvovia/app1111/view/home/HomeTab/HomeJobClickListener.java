/*
 * Routes a job card click to one of four static HomeJobAdapter handlers picked by viewType. Each
 * handler gets the adapter, position, job data and clicked view captured at construction.
 */
package dorvovia.app1111.view.home.HomeTab;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

public final class HomeJobClickListener implements View.OnClickListener {

	public final int viewType; // 0-1: FullJobViewHolder handlers, otherwise PartJobViewHolder handlers

	public final int position;

	public final JobData jobData;
	public final HomeJobAdapter adapter;

	public HomeJobClickListener(HomeJobAdapter adapter, int position, JobData jobData, int viewType) {
		this.viewType = viewType;
		this.adapter = adapter;
		this.position = position;
		this.jobData = jobData;
	}

	@Override
	public void onClick(View v) {
		switch (viewType) {
			case 0:
				HomeJobAdapter.FullJobViewHolder.onItemClicked(adapter, position, jobData, v);
				break;

			case 1:
				HomeJobAdapter.FullJobViewHolder.onApplicationBoxClicked(adapter, position, jobData, v);
				break;

			case 2:
				HomeJobAdapter.PartJobViewHolder.onItemClicked(adapter, position, jobData, v);
				break;

			// Any viewType other than 0, 1 or 2 lands here, so both 3 and -1 reach the part card's
			// application box handler.
			default:
				HomeJobAdapter.PartJobViewHolder.onApplicationBoxClicked(adapter, position, jobData, v);
				break;
		}
	}
}
