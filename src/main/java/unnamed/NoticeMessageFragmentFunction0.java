/*
 * Defers creation of one of four child fragments of a NoticeMessageFragment until invoke is
 * called. The index fixed at construction chooses the static factory, and invoke returns whatever
 * that factory returns.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment;

import kotlin.jvm.functions.Function0;

public final class NoticeMessageFragmentFunction0 implements Function0 {
    public final int caseIndex;
    public final NoticeMessageFragment fragment;

    public NoticeMessageFragmentFunction0(NoticeMessageFragment noticeMessageFragment, int i) {
        this.caseIndex = i;
        this.fragment = noticeMessageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        NoticeMessageFragment noticeMessageFragment = this.fragment;
        switch (i) {
            case 0:
                return NoticeMessageFragment.createImFragment(noticeMessageFragment);
            case 1:
                return NoticeMessageFragment.createChildFragment(noticeMessageFragment);
            case 2:
                return NoticeMessageFragment.createCompanyWatchFragment(noticeMessageFragment);
            // Any index other than 0, 1 or 2 lands here, so out-of-range values still produce a
            // result.
            default:
                return NoticeMessageFragment.createNoticeWorkFragment(noticeMessageFragment);
        }
    }
}
