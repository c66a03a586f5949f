/*
 * View.OnClickListener that forwards a click and the clicked view, together with a captured
 * NoticeCompanyDetailBinding, to one of two NoticeCompanyDetailFragment static handlers chosen by
 * the selector.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.NoticeCompanyDetailBinding;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

public final class NoticeCompanyDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final NoticeCompanyDetailBinding binding;

    public NoticeCompanyDetailClickListener(NoticeCompanyDetailBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                NoticeCompanyDetailFragment.initAddFileRadio$lambda$29(this.binding, v);
                return;
            // Selector 0 calls initAddFileRadio$lambda$29; every other value, not just 1, calls
            // initRemindViews$lambda$21.
            default:
                NoticeCompanyDetailFragment.initRemindViews$lambda$21(this.binding, v);
                return;
        }
    }
}
