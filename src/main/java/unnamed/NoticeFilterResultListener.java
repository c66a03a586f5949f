/*
 * Routes one HTTP result to exactly one of seven static handlers on NoticeFilterFragment and its
 * nested callback classes. The handler is chosen by a branch number fixed when the listener is
 * built, so one ConnectListener type can serve several requests. Every handler receives the
 * fragment captured here and the result, passed on unchanged.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment$companyCallBack$1;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment$handleMoreEditClick$1$1;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment$handleReadButtonClick$1;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment$showDeleteDialog$1$1;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment$showFilterConfirmDialog$1;

public final class NoticeFilterResultListener implements ConnectListener {
    /**
     * Set once in the constructor and read only in onResult. Values 0 to 5 pick a specific
     * handler; any other value, for example 6 or -1, falls to the default filter-confirm handler.
     */
    public final int branch;
    /**
     * Passed as the first argument to every handler. Because the field is final and assigned
     * directly, the listener keeps the same fragment reference for as long as the listener itself
     * is held.
     */
    public final NoticeFilterFragment fragment;
    public NoticeFilterResultListener(NoticeFilterFragment noticeFilterFragment, int i) {
        this.branch = i;
        this.fragment = noticeFilterFragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        // Each case returns right after its single call, so one result never reaches two handlers.
        // The ResultHttpData is forwarded as is, null included, with no checks of its own.
        switch (this.branch) {
            case 0:
                NoticeFilterFragment.onCompanyNoticeListResult(this.fragment, resultHttpData);
                return;
            case 1:
                NoticeFilterFragment.onNoticeListResult(this.fragment, resultHttpData);
                return;
            case 2:
                NoticeFilterFragment$companyCallBack$1.onMailStarResult(this.fragment, resultHttpData);
                return;
            case 3:
                NoticeFilterFragment$handleMoreEditClick$1$1.onReadAllResult(this.fragment, resultHttpData);
                return;
            case 4:
                NoticeFilterFragment$handleReadButtonClick$1.onReadSelectedResult(this.fragment, resultHttpData);
                return;
            case 5:
                NoticeFilterFragment$showDeleteDialog$1$1.onDeleteResult(this.fragment, resultHttpData);
                return;
            default:
                NoticeFilterFragment$showFilterConfirmDialog$1.onFilterConfirmResult(this.fragment, resultHttpData);
                return;
        }
    }
}
