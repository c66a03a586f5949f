/*
 * Routes a view click to one of six static handlers on NoticeCompanyDetailFragment, passing along
 * the captured fragment and the clicked view. The int kind fixed at construction picks the
 * handler, so one listener class serves several buttons on the same screen.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

// Forwards a click to the fragment handler chosen by kind.
public final class NoticeDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 map to the back, company info, job list, follow and share handlers. Any other
     * value, negatives included, goes to onMoreClick.
     */
    public final int kind;
    /**
     * Kept for as long as the listener lives, and passed as the first argument to every handler.
     */
    public final NoticeCompanyDetailFragment fragment;

    public NoticeDetailClickListener(NoticeCompanyDetailFragment noticeCompanyDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = noticeCompanyDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int kind = this.kind;
        NoticeCompanyDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                NoticeCompanyDetailFragment.onBackClick(fragment, it);
                return;
            case 1:
                NoticeCompanyDetailFragment.onCompanyInfoClick(fragment, it);
                return;
            case 2:
                NoticeCompanyDetailFragment.onJobListClick(fragment, it);
                return;
            case 3:
                NoticeCompanyDetailFragment.onFollowClick(fragment, it);
                return;
            case 4:
                NoticeCompanyDetailFragment.onShareClick(fragment, it);
                return;
            default:
                NoticeCompanyDetailFragment.onMoreClick(fragment, it);
                return;
        }
    }
}
