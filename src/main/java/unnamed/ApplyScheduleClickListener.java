/*
 * Routes a click on a schedule item to one of two static handlers on
 * ApplyScheduleAdapter.ViewHolder, passing the captured binding, adapter and model plus the
 * clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.ApplyScheduleItemBinding;
import dorvovia.app1111.view.NoticeMessage.adapter.ApplyScheduleAdapter;

public final class ApplyScheduleClickListener implements View.OnClickListener {

    /**
     * Not a constructor parameter: the constructor whose first parameter is the binding sets 0 and
     * leads to a, while the one whose first parameter is the adapter sets 1 and leads to b.
     * Argument order alone decides which handler runs, so swapping the first two arguments at a
     * call site changes the behavior.
     */
    public final int kind;
    public final ApplyScheduleAdapter adapter;
    public final ApplyScheduleItemBinding binding;
    public final ApplyScheduleAdapter.ScheduleUiModel model;

    public ApplyScheduleClickListener(ApplyScheduleItemBinding binding, ApplyScheduleAdapter adapter, ApplyScheduleAdapter.ScheduleUiModel model) {
        this.kind = 0;
        this.binding = binding;
        this.adapter = adapter;
        this.model = model;
    }

    public ApplyScheduleClickListener(ApplyScheduleAdapter adapter, ApplyScheduleItemBinding binding, ApplyScheduleAdapter.ScheduleUiModel model) {
        this.kind = 1;
        this.adapter = adapter;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ApplyScheduleAdapter.ViewHolder.a(binding, adapter, model, v);
                return;
            default:
                ApplyScheduleAdapter.ViewHolder.b(binding, adapter, model, v);
        }
    }
}
