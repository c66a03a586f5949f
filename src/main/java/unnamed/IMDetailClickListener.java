/*
 * Binds a chat room fragment and a UiState into a click listener, choosing by mode between two
 * static handlers on IMDetailFragment. The UiState is captured when the listener is built, so a
 * click reports the state from that moment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailViewModel;

public final class IMDetailClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int mode;
    public final IMDetailFragment fragment;
    public final IMDetailViewModel.UiState state;

    /**
     * Mode 0 selects onUiStateViewClick. Any other value selects onUiStateSecondaryViewClick.
     */
    public IMDetailClickListener(IMDetailFragment iMDetailFragment, IMDetailViewModel.UiState uiState, int mode) {
        this.mode = mode;
        this.fragment = iMDetailFragment;
        this.state = uiState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                IMDetailViewModel.UiState uiState = this.state;
                IMDetailFragment iMDetailFragment = this.fragment;
                IMDetailFragment.onUiStateSecondaryViewClick(iMDetailFragment, uiState, view);
                return;
            }
            case 0: 
        }
        IMDetailViewModel.UiState uiState = this.state;
        IMDetailFragment iMDetailFragment = this.fragment;
        IMDetailFragment.onUiStateViewClick(iMDetailFragment, uiState, view);
    }
}
