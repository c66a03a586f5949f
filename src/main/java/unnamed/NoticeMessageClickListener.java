/*
 * Routes the notice message screen's two bulk-action buttons to static handlers on the captured
 * fragment, passing the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment;

public final class NoticeMessageClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int classId;
    public final NoticeMessageFragment fragment;

    public NoticeMessageClickListener(NoticeMessageFragment noticeMessageFragment, int i) {
        this.classId = i;
        this.fragment = noticeMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 marks all messages read; every other value reaches the check-all handler.
        switch (this.classId) {
            case 0:
                NoticeMessageFragment.onReadAllClick(this.fragment, view);
                return;
            default:
                NoticeMessageFragment.onCheckAllClick(this.fragment, view);
                return;
        }
    }
}
