/*
 * Zero-argument action bound to one chat detail record: the fragment and the ChatDetailData
 * captured at construction go to IMDetailFragment.onApplyJobClicked for kind 0 or
 * onApplyAgainClicked for any other kind, and that method's return value is handed back.
 */
package unnamed;

import com.lorderel.newapi.model.GetChatDetailResponse;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

import kotlin.jvm.functions.Function0;

public final class IMDetailSupplier implements Function0 {
    public final int kind;
    public final IMDetailFragment fragment;
    public final GetChatDetailResponse.ChatDetailData data;

    /**
     * The data reference is fixed when the supplier is built, so replacing the fragment's chat
     * detail with a new object later does not reach an instance already created; only changes made
     * to this same object are seen.
     */
    public IMDetailSupplier(IMDetailFragment iMDetailFragment, GetChatDetailResponse.ChatDetailData chatDetailData, int i) {
        this.kind = i;
        this.fragment = iMDetailFragment;
        this.data = chatDetailData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GetChatDetailResponse.ChatDetailData chatDetailData = this.data;
        IMDetailFragment iMDetailFragment = this.fragment;
        switch (i) {
            case 0:
                return IMDetailFragment.onApplyJobClicked(iMDetailFragment, chatDetailData);
            default:
                return IMDetailFragment.onApplyAgainClicked(iMDetailFragment, chatDetailData);
        }
    }
}
