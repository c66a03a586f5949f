/*
 * Lets one NoticeMessageFragment receive two kinds of connect result. Kind 0 sends the
 * ResultHttpData to onCompanyWatchReadAllResult and any other kind to onUnReadCountResult, each
 * with the fragment as first argument.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment;

// Forwards a connect result to the NoticeMessageFragment handler selected by kind
public final class NoticeMessageResultListener implements ConnectListener {
    public final int kind;
    /**
     * Fixed at construction; the listener keeps no other state, so each result is handled on its
     * own.
     */
    public final NoticeMessageFragment fragment;

    public NoticeMessageResultListener(NoticeMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.kind) {
            case 0:
                NoticeMessageFragment.onCompanyWatchReadAllResult(this.fragment, resultHttpData);
                return;
            default:
                NoticeMessageFragment.onUnReadCountResult(this.fragment, resultHttpData);
                return;
        }
    }
}
