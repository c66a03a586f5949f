/*
 * Click listener for a company list row. It passes the click, along with the row's binding,
 * adapter and company data, to one of two static handlers on CompanyWatchAdapter.JobViewHolder.
 * The two constructors take the same three values in different orders, and that order alone fixes
 * the mode: adapter first gives item click (0), binding first gives checkbox click (1).
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.CompanyViewData;

import dorvovia.app1111.databinding.ListSearchCompanyItemBinding;
import dorvovia.app1111.view.NoticeMessage.adapter.CompanyWatchAdapter;

public final class CompanyWatchClickListener2 implements View.OnClickListener {
    public final int mode;

    public final ListSearchCompanyItemBinding binding;
    public final CompanyWatchAdapter adapter;
    public final CompanyViewData data;

    public CompanyWatchClickListener2(CompanyWatchAdapter adapter, CompanyViewData data, ListSearchCompanyItemBinding binding) {
        this.mode = 0;
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    public CompanyWatchClickListener2(ListSearchCompanyItemBinding binding, CompanyWatchAdapter adapter, CompanyViewData data) {
        this.mode = 1;
        this.binding = binding;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is passed as the last argument, after the stored binding, adapter and
        // data.
        switch (this.mode) {
            case 0:
                CompanyWatchAdapter.JobViewHolder.onItemClick(this.binding, this.adapter, this.data, view);
                return;
            default:
                CompanyWatchAdapter.JobViewHolder.onCheckBoxClick(this.binding, this.adapter, this.data, view);
                return;
        }
    }
}
