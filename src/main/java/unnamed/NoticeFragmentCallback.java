/*
 * Serves as both an OnMyJobCollection listener and an ActivityResultCallback for a
 * NoticeCompanyDetailFragment. It forwards each event to a static method on that fragment.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import dorvovia.app1111.InterViewCallback.OnMyJobCollection;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

public final class NoticeFragmentCallback implements OnMyJobCollection, ActivityResultCallback {
    public final NoticeCompanyDetailFragment fragment;
    public final int selector;

    public NoticeFragmentCallback(NoticeCompanyDetailFragment noticeCompanyDetailFragment, int n) {
        this.selector=n;
        this.fragment=noticeCompanyDetailFragment;
    }

    /**
     * Ignores selector: every instance forwards the int to onDateSelected.
     */
    @Override
    public void moreEdit(int n) {
        NoticeCompanyDetailFragment.onDateSelected(this.fragment, n);
    }

    @Override
    public void onActivityResult(Object object) {
        // Selector 1 skips the default case and falls through past the switch to handleChosenFile.
        // Every other value calls handleChosenPhoto and returns. Either way the result is cast to
        // Uri.
        switch (this.selector) {
            default: {
                NoticeCompanyDetailFragment.handleChosenPhoto(this.fragment, (Uri)object);
                return;
            }
            case 1:
        }
        NoticeCompanyDetailFragment.handleChosenFile(this.fragment, (Uri)object);
    }
}
