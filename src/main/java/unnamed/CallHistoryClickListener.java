/*
 * Binds clicks on a call history row to the adapter's view holder handlers. The adapter and the
 * CallHistory item are captured in final fields when the listener is created, so a click always
 * reports the item given at construction. Kind 0 handles the whole-item click and any other kind
 * the call-detail click.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.DataEnum.CallHistory;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryAdapter;

public final class CallHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CallHistoryAdapter adapter;
    public final CallHistory history;

    public CallHistoryClickListener(CallHistoryAdapter adapter, CallHistory history, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.history = history;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallHistory callHistory = this.history;
        CallHistoryAdapter callHistoryAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                CallHistoryAdapter.HistoryViewHolder.bindItemClick(callHistoryAdapter, callHistory, view);
                break;
            default:
                CallHistoryAdapter.HistoryViewHolder.bindCallDetailClick(callHistoryAdapter, callHistory, view);
                break;
        }
    }
}
