/*
 * A zero-argument callback that forwards a ShowCallBlocked effect to one of two fragment handlers,
 * chosen by the selector fixed at construction.
 */
package dorvovia.app1111.view.NoticeMessage.IM;

import dorvovia.app1111.Data.CallHistoryEffect;

import kotlin.jvm.functions.Function0;

public final class CallBlockedAction implements Function0 {
    public final int selector;

    public final BaseCallHistoryFragment fragment;
    public final CallHistoryEffect.ShowCallBlocked blocked;

    public CallBlockedAction(BaseCallHistoryFragment fragment, CallHistoryEffect.ShowCallBlocked blocked, int param) {
        this.selector = param;

        this.fragment = fragment;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke() {
        // Selector 0 casts the fragment to CallHistoryDetailFragment, and any other value casts it
        // to CallHistoryFragment. A fragment of the wrong kind throws ClassCastException.
        switch(this.selector){
            case 0:
                return CallHistoryDetailFragment$setObserver$1$2$1.sendBlockedMessage((CallHistoryDetailFragment) this.fragment, this.blocked);
            default:
                return CallHistoryFragment$setObserver$1$2$1.handleCallBlocked((CallHistoryFragment) this.fragment, this.blocked);
        }
    }
}
