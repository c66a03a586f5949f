/*
 * Dispatches a click on a job search list row to JobSearchListRecycleAdapter: kind 0 calls
 * onItemClick and any other value calls onApplicationBoxClick. Each call receives the adapter,
 * holder, job and clicked view. All four are fixed at construction, so one instance serves one row
 * binding for one purpose.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.JobData;

/**
 * 依 kind 將點擊事件分派給對應的處理方法
 */
public final class JobClickListener implements View.OnClickListener {

    /**
     * 0 means the whole item; any other number means the application box.
     */
    public final int kind;
    public final JobData data;
    public final JobSearchListRecycleAdapter.JobViewHolder holder;
    public final JobSearchListRecycleAdapter adapter;

    public JobClickListener(JobSearchListRecycleAdapter adapter,
                            JobSearchListRecycleAdapter.JobViewHolder holder,
                            JobData data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JobSearchListRecycleAdapter.onItemClick(this.adapter, this.holder,
                        this.data, view);
                break;
            default:
                JobSearchListRecycleAdapter.onApplicationBoxClick(this.adapter, this.holder,
                        this.data, view);
                break;
        }
    }
}
