/*
 * Turns three IMDetailFragment callbacks into one Function1: kind selects whether the argument is
 * handled as a cancel-apply result string, a clicked markdown system button or a chosen canned
 * message item, and the handler's result is returned.
 */
package unnamed;

import dorvovia.app1111.Data.IMCannedMsgViewData;
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

import kotlin.jvm.functions.Function1;

public final class IMDetailFunction implements Function1 {
    public final int kind;
    public final IMDetailFragment fragment;

    public IMDetailFunction(IMDetailFragment iMDetailFragment, int i) {
        this.kind = i;
        this.fragment = iMDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Only the fragment is cached; the argument is cast inside each branch, so a mismatched
        // type fails with ClassCastException.
        IMDetailFragment iMDetailFragment = this.fragment;
        switch (i) {
            case 0:
                return IMDetailFragment.onCancelApplyResult(iMDetailFragment, (String) obj);
            case 1:
                return IMDetailFragment.onSystemButtonClicked(iMDetailFragment, (MarkdownButton) obj);
            default:
                return IMDetailFragment.onCannedItemSelected(iMDetailFragment, (IMCannedMsgViewData.SelectItem) obj);
        }
    }
}
