/*
 * Forwards a click on an OtherJobAdapter row to JobViewHolder's static handlers with the adapter,
 * row position, job and view. Kind 0 picks onItemClick and any other value picks
 * onApplicationBoxClick.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

/**
 * 依 kind 將點擊事件分派給對應的處理方法
 */
public final class OtherJobClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Captured when the listener is built, so it is the position at bind time and is not read
     * again on click.
     */
    public final int position;
    public final JobData data;
    public final OtherJobAdapter adapter;

    public OtherJobClickListener(OtherJobAdapter adapter, int position, JobData data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OtherJobAdapter.JobViewHolder.onItemClick(this.adapter, this.position, this.data, view);
                break;
            default:
                OtherJobAdapter.JobViewHolder.onApplicationBoxClick(this.adapter, this.position, this.data, view);
                break;
        }
    }
}
