/*
 * Routes a favorite click on a job card to the full or part card handler in HomeJobAdapter. The
 * handler gets the adapter, position, job data, item binding and clicked view stored at
 * construction.
 */
package dorvovia.app1111.view.home.HomeTab;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.databinding.HomeFullJobItemBinding;

public final class HomeJobItemClickListener implements View.OnClickListener {

	public final int viewType; // 0=FullJobViewHolder, otherwise PartJobViewHolder

	public final HomeFullJobItemBinding binding;
	public final int position;
	public final JobData jobData;
	public final HomeJobAdapter adapter;

	public HomeJobItemClickListener(
			HomeJobAdapter adapter,
			int position,
			JobData jobData,
			HomeFullJobItemBinding binding,
			int viewType) {

		this.viewType = viewType;
		this.adapter = adapter;
		this.position = position;
		this.jobData = jobData;
		this.binding = binding;
	}

	@Override
	public void onClick(View v) {
		switch (viewType) {
			case 0:
				HomeJobAdapter.FullJobViewHolder.onFavoriteClicked(adapter, position, jobData, binding, v);
				break;

			// Every viewType except 0, such as 1 or 5, takes this branch and passes the same
			// HomeFullJobItemBinding.
			default:
				HomeJobAdapter.PartJobViewHolder.onFavoriteClicked(adapter, position, jobData, binding, v);
				break;
		}
	}
}
