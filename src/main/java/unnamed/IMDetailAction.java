/*
 * Turns an IMDetailFragment plus an integer selector into a no-argument Kotlin callback that
 * forwards to one of the fragment's static click handlers. Both values are fixed at construction
 * and never change, so a given instance always calls the same handler.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

import kotlin.jvm.functions.Function0;

public final class IMDetailAction implements Function0 {
    /**
     * Values 0 through 6 pick send, attach, camera, album, back, more and report, in that order.
     * Every other value, such as 7 or -1, reaches the block handler.
     */
    public final int kind;
    public final IMDetailFragment fragment;

    public IMDetailAction(IMDetailFragment iMDetailFragment, int i) {
        this.kind = i;
        this.fragment = iMDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        IMDetailFragment iMDetailFragment = this.fragment;
        switch (i) {
            case 0:
                return IMDetailFragment.onSendClick(iMDetailFragment);
            case 1:
                return IMDetailFragment.onAttachClick(iMDetailFragment);
            case 2:
                return IMDetailFragment.onCameraClick(iMDetailFragment);
            case 3:
                return IMDetailFragment.onAlbumClick(iMDetailFragment);
            case 4:
                return IMDetailFragment.onBackClick(iMDetailFragment);
            case 5:
                return IMDetailFragment.onMoreClick(iMDetailFragment);
            case 6:
                return IMDetailFragment.onReportClick(iMDetailFragment);
            default:
                return IMDetailFragment.onBlockClick(iMDetailFragment);
        }
    }
}
