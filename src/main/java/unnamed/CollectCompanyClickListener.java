/*
 * A click listener for a company collection row captures the adapter, its view holder and the
 * row's CollectCompanyData. It passes them with the clicked view to a static JobViewHolder
 * handler. Both constructors take the same three types in different orders, so which handler runs
 * depends only on which constructor was used.
 */
package unnamed;

import com.lorderel.api.data.JobData.CollectCompanyData;

import dorvovia.app1111.view.Collection.adapter.MyCompanyCollectionAdapter;

public final class CollectCompanyClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final CollectCompanyData data;
    public final MyCompanyCollectionAdapter adapter;
    public final MyCompanyCollectionAdapter.JobViewHolder holder;

    /**
     * The argument order adapter, holder, data selects kind 0, which calls onCollectClick.
     */
    public CollectCompanyClickListener(MyCompanyCollectionAdapter adapter, MyCompanyCollectionAdapter.JobViewHolder holder, CollectCompanyData data) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    /**
     * The argument order data, adapter, holder selects kind 1, which calls onJobMoreClick, so
     * reordering the arguments at a call site changes the action without any compile error.
     */
    public CollectCompanyClickListener(CollectCompanyData data, MyCompanyCollectionAdapter adapter, MyCompanyCollectionAdapter.JobViewHolder holder) {
        this.kind = 1;
        this.data = data;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                MyCompanyCollectionAdapter adapter = this.adapter;
                MyCompanyCollectionAdapter.JobViewHolder holder = this.holder;
                CollectCompanyData data = this.data;
                MyCompanyCollectionAdapter.JobViewHolder.onCollectClick(data, adapter, holder, view);
                return;
            }
            default: {
                CollectCompanyData data = this.data;
                MyCompanyCollectionAdapter adapter = this.adapter;
                MyCompanyCollectionAdapter.JobViewHolder holder = this.holder;
                // Whichever constructor was used, both handlers receive the same arguments in the
                // same order, with data first.
                MyCompanyCollectionAdapter.JobViewHolder.onJobMoreClick(data, adapter, holder, view);
                return;
            }
        }
    }
}
