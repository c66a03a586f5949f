/*
 * Receives the result of an HTTP request through ConnectListener and hands it to one of nineteen
 * static handlers, together with two values captured when the request was made. The captured pair
 * differs per case, so both values are stored as Object and cast back in onResult. Whoever builds
 * the callback must pair the case number with matching argument types. A mismatch only shows up as
 * a ClassCastException when the result arrives.
 */
package unnamed;

import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.NewLoginBody;

import dorvovia.app1111.InterViewCallback.CompanyWatchDeleteAllListener;
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.databinding.WorkNoticeLayoutBinding;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.helper.ApiLogHelper;
import dorvovia.app1111.holder.HotKeywordDataHolder;
import dorvovia.app1111.holder.ResumeDataHolder;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.Application.SimilarJobFragment;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.Login.ThirdPartyBindingAccountFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment$searchLayoutTextWatcher$1;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.ResumePersonalFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;

public final class ConnectResultCallback implements ConnectListener {
    // Selects which handler receives the connection result.
    public final int caseId;
    /**
     * Usually the receiving fragment or holder. In cases 0, 1, 2 and 7 it is instead a
     * CompletableDeferred, Function0 or Function2.
     */
    public final Object firstArg;
    /**
     * The extra context a handler needs, such as a Function1 callback, a String, a login body or a
     * binding. In case 11 it is a second ResultHttpData.
     */
    public final Object secondArg;

    public ConnectResultCallback(Object first, Object second, int i) {
        this.caseId = i;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Each case returns after its handler, so one result reaches exactly one handler.
        switch (this.caseId) {
            case 0:
                // Case 0 passes the deferred first and the fragment second, the reverse of most
                // cases.
                AIAssistantChatFragment.completeJobDetail((CompletableDeferred) first, (AIAssistantChatFragment) second, resultHttpData);
                return;
            case 1:
                AIAssistantQuestionsHelper.onNewJobListResult((Function0) first, (Function1) second, resultHttpData);
                return;
            case 2:
                ApiLogHelper.dispatchLoginResult((Function2) first, (NewLoginBody) second, resultHttpData);
                return;
            case 3:
                CompanyWatchFragment.onDeleteAllResult((CompanyWatchFragment) first, (CompanyWatchDeleteAllListener) second, resultHttpData);
                return;
            case 4:
                CreateSimplifiedResumeFragment.onEducationDataSaved((CreateSimplifiedResumeFragment) first, (Function0) second, resultHttpData);
                return;
            case 5:
                // Case 5 puts the result first and the fragment last, unlike case 4 on the same
                // fragment. The handler's parameter order, not the field order, decides this.
                CreateSimplifiedResumeFragment.onJobConditionsSaved(resultHttpData, (Function1) second, (CreateSimplifiedResumeFragment) first);
                return;
            case 6:
                DeliveryFragment.fetchJobDetailAndDeliver((DeliveryFragment) first, (String) second, resultHttpData);
                return;
            case 7:
                HotKeywordDataHolder.onTopKeywordResponse((Function0) first, (HotKeywordDataHolder) second, resultHttpData);
                return;
            case 8:
                JobBaseFragment.onCheckPointResult((JobBaseFragment) first, (OnCheckAgeStateListener) second, resultHttpData);
                return;
            case 9:
                JobDetailPageFragment.onResumeListResult((JobDetailPageFragment) first, (Function1) second, resultHttpData);
                return;
            case 10:
                LoginFragment.onNormalLoginResult((LoginFragment) first, (String) second, resultHttpData);
                return;
            case 11:
                // The second captured value is another ResultHttpData here, so the handler
                // receives two results: the captured one and the one just delivered.
                NoticeCompanyDetailFragment.onSendMessageResponse((NoticeCompanyDetailFragment) first, (ResultHttpData) second, resultHttpData);
                return;
            case 12:
                NoticeWorkFragment.onNoticeJobDataResult((NoticeWorkFragment) first, (WorkNoticeLayoutBinding) second, resultHttpData);
                return;
            case 13:
                // This handler is a static method on the text watcher class nested in
                // PartTimeHomeFragment, yet it receives the fragment itself as its first argument.
                PartTimeHomeFragment$searchLayoutTextWatcher$1.onSearchLayoutResult((PartTimeHomeFragment) first, (String) second, resultHttpData);
                return;
            case 14:
                RecruitConditionFragment.onSendJobConditionResult((RecruitConditionFragment) first, (JobConditionsData) second, resultHttpData);
                return;
            case 15:
                ResumeDataHolder.handleSearchConditionResult((ResumeDataHolder) first, (Function1) second, resultHttpData);
                return;
            case 16:
                ResumePersonalFragment.handleSendBasicInfoResult((ResumePersonalFragment) first, (BasicInfoData) second, resultHttpData);
                return;
            case 17:
                SimilarJobFragment.handleJobListResponse((SimilarJobFragment) first, (Function1) second, resultHttpData);
                return;
            // Every unlisted value, 18 upward or negative, goes to
            // ThirdPartyBindingAccountFragment. Case 10 calls a handler of the same name on
            // LoginFragment with the same argument types.
            default:
                ThirdPartyBindingAccountFragment.onNormalLoginResult((ThirdPartyBindingAccountFragment) first, (String) second, resultHttpData);
                return;
        }
    }
}
