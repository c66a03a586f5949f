/*
 * Implements ConnectListener so that one class can deliver an HTTP result to five helper
 * callbacks, each needing up to three objects fixed at construction. onResult picks the helper by
 * kind and passes the stored objects, followed by the ResultHttpData it received.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.helper.SignupImportingResumeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;

public final class ConnectResultDispatcher implements ConnectListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameters arrive as first, kind, second, third, so kind sits between the objects and not at
     * the end.
     */
    public ConnectResultDispatcher(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 1 and 3 share the shape BaseActivity, helper, Function2 for the company and job
        // collect folder responses. Kind 2 carries a String as third.
        switch (kind) {
            case 0:
                AIAssistantQuestionsHelper.onGetNoticeTabList$lambda$3((Function0) first, (AIAssistantQuestionsHelper) second, (Function1) third, resultHttpData);
                return;
            case 1:
                CompanyCollectHelper.handleGetCollectFolderResponse$lambda$0((BaseActivity) first, (CompanyCollectHelper) second, (Function2) third, resultHttpData);
                return;
            case 2:
                DeepLinkHelper.openSimilarJobsRecord$lambda$1((JobBaseFragment) first, (BaseActivity) second, (String) third, resultHttpData);
                return;
            case 3:
                JobCollectHelper.handleGetFolderResponse$lambda$0((BaseActivity) first, (JobCollectHelper) second, (Function2) third, resultHttpData);
                return;
            // Kind 4 and every other unlisted value land here, with the helper in third and a
            // CompletableDeferred in second.
            default:
                SignupImportingResumeHelper.showImportResumeDialog$lambda$5((BaseActivity) first, (CompletableDeferred) second, (SignupImportingResumeHelper) third, resultHttpData);
                return;
        }
    }
}
