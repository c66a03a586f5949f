/*
 * Wraps hiding or expanding the chat room's bottom sheet as a Runnable. Selector 0 hides the sheet
 * and any other value expands it, acting on the fragment captured at construction.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

public final class IMDetailTask implements Runnable {
    public final int selector;
    public final IMDetailFragment fragment;

    public IMDetailTask(IMDetailFragment imDetailFragment, int selector) {
        this.selector = selector;
        this.fragment = imDetailFragment;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        IMDetailFragment imDetailFragment = this.fragment;
        switch (selector) {
            case 0:
                IMDetailFragment.hideBottomSheet(imDetailFragment);
                return;
            default:
                IMDetailFragment.expandBottomSheet(imDetailFragment);
                return;
        }
    }
}
