/*
 * Wraps one of four static actions on CallHistoryDetailFragment as a no-argument Kotlin function,
 * so the captured fragment can be handed to code that expects a Function0. invoke returns whatever
 * the chosen action returns.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment;

import kotlin.jvm.functions.Function0;

// Runs the call history action chosen by kind.
public final class CallHistoryDetailSupplier implements Function0 {
    /**
     * 0 requests a voice call, 1 a video call and 2 opens the chat room; any other value runs
     * dismissDetail.
     */
    public final int kind;
    public final CallHistoryDetailFragment fragment;

    public CallHistoryDetailSupplier(CallHistoryDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CallHistoryDetailFragment callHistoryDetailFragment = this.fragment;
        switch (kind) {
            case 0:
                return CallHistoryDetailFragment.requestVoiceCall(callHistoryDetailFragment);
            case 1:
                return CallHistoryDetailFragment.requestVideo(callHistoryDetailFragment);
            case 2:
                return CallHistoryDetailFragment.openChatRoom(callHistoryDetailFragment);
            default:
                return CallHistoryDetailFragment.dismissDetail(callHistoryDetailFragment);
        }
    }
}
