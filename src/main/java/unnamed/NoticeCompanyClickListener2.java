/*
 * Routes clicks on notice-company views to one of two static handlers on NoticeCompanyFragment. It
 * captures both the fragment and its layout binding, so each handler can reach the fragment, the
 * bound views and the clicked View at once.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.NoticeCompanyLayoutBinding;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;

public final class NoticeCompanyClickListener2 implements View.OnClickListener {
    public final int selector;
    public final NoticeCompanyLayoutBinding binding;
    public final NoticeCompanyFragment fragment;

    /**
     * Fragment first, binding second and selector last; the binding is stored with the fragment so
     * handlers need not look it up again at click time.
     */
    public NoticeCompanyClickListener2(NoticeCompanyFragment noticeCompanyFragment, NoticeCompanyLayoutBinding noticeCompanyLayoutBinding, int i) {
        this.selector = i;
        this.fragment = noticeCompanyFragment;
        this.binding = noticeCompanyLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        NoticeCompanyLayoutBinding noticeCompanyLayoutBinding = this.binding;
        NoticeCompanyFragment noticeCompanyFragment = this.fragment;
        // Selector 0 calls onLayoutClick; any other value calls onLayoutSecondaryClick, each with
        // the same fragment, binding and View.
        switch (i) {
            case 0:
                NoticeCompanyFragment.onLayoutClick(noticeCompanyFragment, noticeCompanyLayoutBinding, view);
                return;
            default:
                NoticeCompanyFragment.onLayoutSecondaryClick(noticeCompanyFragment, noticeCompanyLayoutBinding, view);
                return;
        }
    }
}
