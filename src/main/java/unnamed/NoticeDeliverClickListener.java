/*
 * Click listener bound to a NoticeDeliverDetailFragment that sends a click, with the clicked view,
 * to one of four static handlers on that fragment. The handler is chosen by the kind given at
 * construction. One class serves all four handlers, so each registration uses its own instance
 * with a different kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.NoticeDeliverDetailFragment;

public final /* synthetic */ class NoticeDeliverClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ NoticeDeliverDetailFragment fragment;

    public NoticeDeliverClickListener(final NoticeDeliverDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                NoticeDeliverDetailFragment.onFirstButtonClick(fragment, view);
                return;
            case 1:
                NoticeDeliverDetailFragment.onSecondButtonClick(fragment, view);
                return;
            case 2:
                NoticeDeliverDetailFragment.onThirdButtonClick(fragment, view);
                return;
            // Kind 3 reaches this branch, and so does any value above 3 or below 0.
            default:
                NoticeDeliverDetailFragment.onFourthButtonClick(fragment, view);
                return;
        }
    }
}
