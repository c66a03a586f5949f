/*
 * Binds a fragment to one of two static fragment helpers as a no-argument callback: mode 0 calls
 * showFolderNameDialog and any other mode calls loadCollectFolders, and the helper's result is
 * returned.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;

import kotlin.jvm.functions.Function0;

public final class NoticeWorkJobCallback2 implements Function0 {
    public final int mode;
    public final NoticeWorkJobFragment fragment;

    public NoticeWorkJobCallback2(NoticeWorkJobFragment onsiteFragment, int i) {
        this.mode = i;
        this.fragment = onsiteFragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is passed explicitly to the static helpers, so invoke keeps no state beyond
        // the two captured fields.
        switch (this.mode) {
            case 0:
                return NoticeWorkJobFragment.showFolderNameDialog(this.fragment);
            default:
                return NoticeWorkJobFragment.loadCollectFolders(this.fragment);
        }
    }
}
