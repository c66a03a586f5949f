/*
 * ConnectListener that routes an HTTP result to one of six static handlers in the question,
 * company-collect, login and job-collect helpers. The constructor stores four untyped slots and a
 * kind value. onResult casts the slots to the types the chosen handler needs and passes the result
 * last. Because the casts happen only when a result arrives, a kind that does not match what was
 * stored fails at that point with ClassCastException, not at construction.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.AIAssistantQuestions;

import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;

public final class ConnectResultDispatch implements ConnectListener {
    public final int kind;
    /**
     * Holds a BaseActivity for most kinds, but a JobBaseFragment for kind 3.
     */
    public final Object target;
    /**
     * Holds a helper instance for kinds 0, 1, 2, 4 and 5, but a String for kind 3.
     */
    public final Object helper;
    public final Object extra;
    /**
     * Usually a Kotlin function to call back, but an AIAssistantQuestions value for kind 0 and a
     * LoginSuccessCallBack for kind 3.
     */
    public final Object callback;

    public ConnectResultDispatch(int kind, Object target, Object helper, Object extra, Object callback) {
        this.kind = kind;
        this.target = target;
        this.helper = helper;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultHttpData result) {
        BaseActivity activity;
        CompanyCollectHelper collectHelper;
        String companyId;
        Object callback = this.callback;
        Object extra = this.extra;
        Object helperInstance = this.helper;
        Object targetInstance = this.target;

        switch (kind) {
            case 0:
                // Kind 0 expects a CompletableDeferred in extra, which the handler receives
                // alongside the result.
                AIAssistantQuestionsHelper.onFetchQuestionsResult((BaseActivity) targetInstance,
                        (AIAssistantQuestionsHelper) helperInstance,
                        (CompletableDeferred) extra,
                        (AIAssistantQuestions) callback,
                        result);
                return;

            case 1:
                activity = (BaseActivity) targetInstance;
                collectHelper = (CompanyCollectHelper) helperInstance;
                companyId = (String) extra;
                // The adding cases 1 and 4 take a two-argument function, while the removal cases 2
                // and default take a one-argument function.
                CompanyCollectHelper.onCollectCompanyResult(activity,
                        collectHelper,
                        companyId,
                        (Function2) callback,
                        result);
                return;

            case 2:
                activity = (BaseActivity) targetInstance;
                collectHelper = (CompanyCollectHelper) helperInstance;
                companyId = (String) extra;
                CompanyCollectHelper.onDelCollectCompanyResult(activity,
                        collectHelper,
                        companyId,
                        (Function1) callback,
                        result);
                return;

            case 3:
                JobBaseFragment.handleLoginResult((JobBaseFragment) targetInstance,
                        (String) helperInstance,
                        (String) extra,
                        (LoginSuccessCallBack) callback,
                        result);
                return;

            case 4:
                JobCollectHelper.onCollectJobResult((BaseActivity) targetInstance,
                        (JobCollectHelper) helperInstance,
                        (String) extra,
                        (Function2) callback,
                        result);
                return;

            // Covers kind 5 and every unlisted value, so an unexpected kind is handled as a job
            // removal.
            default:
                JobCollectHelper.onDelCollectJobResult((BaseActivity) targetInstance,
                        (JobCollectHelper) helperInstance,
                        (String) extra,
                        (Function1) callback,
                        result);
        }
    }
}
