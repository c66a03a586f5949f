/*
 * Click listener that sends a tap on an applied-list row to one of two static handlers on
 * AppliedListAdapter.DataViewHolder. Each handler receives the row binding, the adapter, the
 * record and the holder captured at construction, plus the clicked view. The constructor used
 * fixes the handler: the adapter-first overload sets kind 0 and the binding-first overload sets
 * kind 1, so argument order alone picks the behaviour.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.ApplyRecordData;

import dorvovia.app1111.databinding.ItemAppliedListBinding;
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter;

public final /* synthetic */ class AppliedRecordClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ ItemAppliedListBinding binding;
    public final /* synthetic */ AppliedListAdapter adapter;
    public final /* synthetic */ ApplyRecordData record;
    public final /* synthetic */ AppliedListAdapter.DataViewHolder holder;

    /**
     * Adapter-first argument order sets kind 0, which routes clicks to onFirstButtonClick.
     */
    public AppliedRecordClickListener(AppliedListAdapter adapter, ItemAppliedListBinding binding, ApplyRecordData record, AppliedListAdapter.DataViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.binding = binding;
        this.record = record;
        this.holder = holder;
    }

    /**
     * Binding-first order sets kind 1. Both overloads take the same four types, so swapping the
     * first two arguments switches the handler.
     */
    public AppliedRecordClickListener(ItemAppliedListBinding binding, AppliedListAdapter adapter, ApplyRecordData record, AppliedListAdapter.DataViewHolder holder) {
        this.kind = 1;
        this.binding = binding;
        this.adapter = adapter;
        this.record = record;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                AppliedListAdapter.DataViewHolder.onFirstButtonClick(binding, adapter, record, holder, view);
                return;
            // Only the two constructors set kind, so this branch is reached only with kind 1.
            default:
                AppliedListAdapter.DataViewHolder.onSecondButtonClick(binding, adapter, record, holder, view);
                return;
        }
    }
}
