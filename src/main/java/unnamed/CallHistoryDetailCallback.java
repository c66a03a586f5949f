/*
 * Routes a single callback argument into CallHistoryDetailFragment with the captured fragment.
 * Kind 0 treats the argument as an Integer and calls K. Any other kind treats it as a CallHistory
 * and calls L.
 */
package unnamed;

import dorvovia.app1111.DataEnum.CallHistory;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment;

import kotlin.jvm.functions.Function1;

public final class CallHistoryDetailCallback implements Function1 {
    public final int kind;
    public final CallHistoryDetailFragment fragment;

    public CallHistoryDetailCallback(CallHistoryDetailFragment callHistoryDetailFragment, int i) {
        this.kind = i;
        this.fragment = callHistoryDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CallHistoryDetailFragment callHistoryDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing makes a null argument throw NullPointerException here, while the
                // default branch passes null straight to L.
                int intValue = ((Integer) obj).intValue();
                return CallHistoryDetailFragment.K(callHistoryDetailFragment, intValue);
            default:
                return CallHistoryDetailFragment.L(callHistoryDetailFragment, (CallHistory) obj);
        }
    }
}
