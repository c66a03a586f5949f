/*
 * Lets a Kotlin one-argument lambda that receives a CallHistory item either request a call (kind
 * 0) or open the job detail (any other kind) on the captured fragment, returning the fragment
 * method's result as is.
 */
package unnamed;

import dorvovia.app1111.DataEnum.CallHistory;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryFragment;

import kotlin.jvm.functions.Function1;

public final class CallHistoryHandler implements Function1 {

    public final int kind;
    public final CallHistoryFragment fragment;

    public CallHistoryHandler(CallHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        final int kind = this.kind;
        final CallHistoryFragment fragment = this.fragment;
        // The cast happens before the switch, so an argument that is not a CallHistory fails for
        // every kind.
        final CallHistory callHistory = (CallHistory) item;

        switch (kind) {
            case 0: return CallHistoryFragment.requestCallFromAdapter(fragment, callHistory);
            default: return CallHistoryFragment.openJobDetail(fragment, callHistory);
        }
    }

}
