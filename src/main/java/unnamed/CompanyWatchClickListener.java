/*
 * Routes a click on a company watch row to one of two view-holder handlers, passing the company
 * data, the adapter and the view.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.CompanyViewData;

import dorvovia.app1111.view.NoticeMessage.adapter.CompanyWatchAdapter;

public final class CompanyWatchClickListener implements View.OnClickListener {
    public final CompanyWatchAdapter adapter;
    public final CompanyViewData company;
    public final int kind;

    /**
     * The constructor that runs sets the kind. Company first gives 1 and adapter first gives 0, so
     * argument order alone decides the handler.
     */
    public CompanyWatchClickListener(CompanyViewData companyViewData, CompanyWatchAdapter companyWatchAdapter) {
        this.kind = 1;
        this.company = companyViewData;
        this.adapter = companyWatchAdapter;
    }

    public CompanyWatchClickListener(CompanyWatchAdapter companyWatchAdapter, CompanyViewData companyViewData) {
        this.kind = 0;
        this.adapter = companyWatchAdapter;
        this.company = companyViewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 reaches onHandpickedClick and anything else reaches onJobCountClick. Only 0 and 1 can
        // ever be stored.
        switch (this.kind) {
            case 0:
                CompanyWatchAdapter.JobViewHolder.onHandpickedClick(this.company, this.adapter, view);
                return;
            default:
                CompanyWatchAdapter.JobViewHolder.onJobCountClick(this.company, this.adapter, view);
                return;
        }
    }
}
