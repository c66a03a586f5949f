/*
 * Handles clicks on one job-collection row by forwarding to a static JobViewHolder handler chosen
 * by kind: 0 for the item, 1 for collect, anything else for the application box. Each call gets
 * the adapter, the row position and the result data captured when the listener was made.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.CollectListByPageResult;

import dorvovia.app1111.view.Collection.adapter.MyJobCollectionAdapter;

public final class JobCollectionClickListener implements View.OnClickListener {

    public final int kind;
    public final MyJobCollectionAdapter adapter;
    /**
     * Captured at construction and never updated, so the handler receives the index from when this
     * listener was made, even if the list has changed since.
     */
    public final int position;
    public final CollectListByPageResult result;

    public JobCollectionClickListener(MyJobCollectionAdapter adapter, int position, CollectListByPageResult result, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MyJobCollectionAdapter.JobViewHolder.onJobItemClick(adapter, position, result, view);
                break;
            case 1:
                MyJobCollectionAdapter.JobViewHolder.onCollectClick(adapter, position, result, view);
                break;
            default:
                MyJobCollectionAdapter.JobViewHolder.onApplicationBoxClick(adapter, position, result, view);
                break;
        }
    }
}
