/*
 * Routes one click to one of two handlers chosen by kind. Kind 0 hands the target, as a
 * HistoricalRecordAdapter.ViewHolder, to its report handler. Any other value hands it, as a
 * JobData, to the large search result item's apply handler. The target and adapter are cast at
 * click time, so they must match the kind or a ClassCastException is thrown.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.JobData;

/**
 * 依 kind 將點擊事件分派給對應的處理方法
 */
public final class SwitchingClickListener implements View.OnClickListener {

    /**
     * 0 selects the report handler; every other value selects the apply handler.
     */
    public final int kind;
    public final Object target;
    public final RecyclerView.Adapter adapter;

    public SwitchingClickListener(Object target, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoricalRecordAdapter.ViewHolder.onReportClick(
                        (HistoricalRecordAdapter.ViewHolder) this.target,
                        (HistoricalRecordAdapter) this.adapter, view);
                break;
            default:
                SearchResultAdapter.LargeItemViewHolder.onApplyButtonClicked((JobData) this.target,
                        (SearchResultAdapter) this.adapter, view);
                break;
        }
    }
}
