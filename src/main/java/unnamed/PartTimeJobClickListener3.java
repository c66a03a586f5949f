/*
 * Binds a PartTimeJobDetailAdapter and one JobDetailData to a click handler, so a click on a view
 * reaches the apply or salary-tip handler with the data captured when the listener was created.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.JobDetailData;

import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;

/**
 * Click listeners forwarding to static PartTimeJobDetailAdapter.ViewHolder
 * methods, chosen by kind. Both capture (PartTimeJobDetailAdapter, JobDetailData).
 */
public final class PartTimeJobClickListener3 implements View.OnClickListener {
    public final int kind;
    public final PartTimeJobDetailAdapter adapter;
    public final JobDetailData data;

    public PartTimeJobClickListener3(PartTimeJobDetailAdapter adapter,
            JobDetailData data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls onApplyButtonClick and any other kind calls onSalaryTipClick, each with the
        // adapter, the data and the clicked view.
        switch (kind) {
            case 0:
                PartTimeJobDetailAdapter.ViewHolder.onApplyButtonClick(adapter, data, view);
                break;
            default:
                PartTimeJobDetailAdapter.ViewHolder.onSalaryTipClick(adapter, data, view);
                break;
        }
    }
}
