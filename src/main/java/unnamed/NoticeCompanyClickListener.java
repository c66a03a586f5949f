/*
 * Forwards a view click to one of three static handlers on NoticeCompanyFragment, passing the
 * fragment and the clicked view, so one listener class can be wired to several buttons.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;

public final class NoticeCompanyClickListener implements View.OnClickListener {
    public final int kind;
    public final NoticeCompanyFragment fragment;

    public NoticeCompanyClickListener(NoticeCompanyFragment noticeCompanyFragment, int i) {
        this.kind = i;
        this.fragment = noticeCompanyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        NoticeCompanyFragment noticeCompanyFragment = this.fragment;
        // Kind 0 selects J and kind 1 selects N. Every other value, negative ones included,
        // selects U, so no kind makes the click throw.
        switch (i) {
            case 0:
                NoticeCompanyFragment.J(noticeCompanyFragment, view);
                return;
            case 1:
                NoticeCompanyFragment.N(noticeCompanyFragment, view);
                return;
            default:
                NoticeCompanyFragment.U(noticeCompanyFragment, view);
                return;
        }
    }
}
