/*
 * Sends a button click from an empty or loading list row back to HomeJobAdapter, choosing the
 * empty button handler or the retry handler by viewType.
 */
package dorvovia.app1111.view.home.HomeTab;

import android.view.View;

public final class HomeTabViewTypeClickListener implements View.OnClickListener {

	public final int viewType; // 0=EmptyViewHolder, otherwise LoadingViewHolder
	public final HomeJobAdapter adapter;

	public HomeTabViewTypeClickListener(HomeJobAdapter adapter, int viewType) {
		this.viewType = viewType;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		switch (viewType) {
			case 0:
				HomeJobAdapter.EmptyViewHolder.onEmptyButtonClicked(adapter, v);
				break;

			// Any value other than 0 reaches the retry handler.
			default:
				HomeJobAdapter.LoadingViewHolder.onRetryClicked(adapter, v);
		}
	}
}
