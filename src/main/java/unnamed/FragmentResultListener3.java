/*
 * Routes one network callback to either the notice-list handler or the notice-update handler of a
 * captured fragment, depending on kind.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;

public final class FragmentResultListener3 implements ConnectListener {
    public final int kind;
    public final NoticeCompanyFragment fragment;

    public FragmentResultListener3(NoticeCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        // kind 0 handles the list result. Any other value, including a negative one, handles the
        // update.
        switch (kind) {
            case 0:
                NoticeCompanyFragment.onNoticeListResult(fragment, resultHttpData);
                break;
            default:
                NoticeCompanyFragment.onNoticeUpdateResult(fragment, resultHttpData);
                break;
        }
    }
}
