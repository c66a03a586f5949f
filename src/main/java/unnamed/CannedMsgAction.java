/*
 * Forwards one argument to a canned-message handler for a captured IMCannedMsgBottomSheetFragment,
 * with variant choosing both the handler and the argument type. Variant 0 and the default branch
 * take a Boolean; variant 1 takes an IMCannedMsgViewData.
 */
package unnamed;

import dorvovia.app1111.Data.IMCannedMsgViewData;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment$adapterDynamicViewEventListener$1$1;

import kotlin.jvm.functions.Function1;

public final class CannedMsgAction implements Function1 {
    public final int variant;
    public final IMCannedMsgBottomSheetFragment fragment;

    public CannedMsgAction(IMCannedMsgBottomSheetFragment iMCannedMsgBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = iMCannedMsgBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        IMCannedMsgBottomSheetFragment iMCannedMsgBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                return IMCannedMsgBottomSheetFragment.onSaveFinished(iMCannedMsgBottomSheetFragment, (Boolean) obj);
            case 1:
                return IMCannedMsgBottomSheetFragment.onDynamicViewEvent(iMCannedMsgBottomSheetFragment, (IMCannedMsgViewData) obj);
            default:
                // This branch calls a static method on the nested listener class rather than on
                // the fragment class, but it still passes the fragment as the first argument.
                return IMCannedMsgBottomSheetFragment$adapterDynamicViewEventListener$1$1.onDeleteFinished(iMCannedMsgBottomSheetFragment, (Boolean) obj);
        }
    }
}
