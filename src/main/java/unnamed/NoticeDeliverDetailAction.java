/*
 * Zero-argument provider bound to one NoticeDeliverDetailFragment that returns deliverFlagText for
 * kind 0 and messageIdCount for any other kind.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.NoticeDeliverDetailFragment;

import kotlin.jvm.functions.Function0;

public final class NoticeDeliverDetailAction implements Function0 {
    public final int kind;
    public final NoticeDeliverDetailFragment fragment;

    public NoticeDeliverDetailAction(NoticeDeliverDetailFragment noticeDeliverDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = noticeDeliverDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        NoticeDeliverDetailFragment noticeDeliverDetailFragment = this.fragment;
        // The fragment is read once into a local before dispatch. Both static helpers receive the
        // same instance captured at construction, so the provider stays tied to the fragment it
        // was built with.
        switch (kind) {
            case 0:
                return NoticeDeliverDetailFragment.deliverFlagText(noticeDeliverDetailFragment);
            default:
                return NoticeDeliverDetailFragment.messageIdCount(noticeDeliverDetailFragment);
        }
    }
}
