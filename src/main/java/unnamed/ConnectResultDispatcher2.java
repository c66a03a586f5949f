/*
 * Single ConnectListener implementation that delivers an HTTP result to the right screen or
 * helper. The constructor stores a target and a kind, and onResult casts the target to the type
 * that kind expects and calls that type's static result handler with it and the ResultHttpData.
 * The target is held only as Object, so whoever constructs the listener, not the compiler, must
 * keep target type and kind matched.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.IMApplyJobHelper;
import dorvovia.app1111.view.CStar.TestFragment;
import dorvovia.app1111.view.CStar.TestFragment$onClickListener$1$2;
import dorvovia.app1111.view.CStar.TestResultFragment;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment$onClick$customAlertDialog$1;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment$onClick$customAlertDialog$1;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;
import dorvovia.app1111.view.Search.VoiceSearchNewFragment;
import dorvovia.app1111.view.Search.VoiceSearchNewFragment$SearchItem$init$3;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;
import dorvovia.app1111.view.newResume.ResumeBaseFragment$resumePair$1;
import dorvovia.app1111.view.newResume.ResumeDownloadFragment;
import dorvovia.app1111.view.newResume.TalentSkillFragment;
import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;
import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

import kotlinx.coroutines.CompletableDeferred;

public final class ConnectResultDispatcher2 implements ConnectListener {
    /**
     * Selects the handler. Values 0 to 18 are explicit cases, and everything else, including
     * negative values, goes to WorkInformationFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the class the kind expects, for example a TestFragment for kind 16 or
     * a CompletableDeferred for kind 6. A mismatch surfaces as a ClassCastException only when the
     * result arrives, not at construction.
     */
    public final Object target;

    public ConnectResultDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AIAssistantChatFragment.handleSatisfactionsResult(resultHttpData, (AIAssistantChatFragment) obj);
                return;
            case 1:
                CompanyDetailFragment.onReportResult(resultHttpData, (CompanyDetailFragment) obj);
                return;
            case 2:
                CompanyWatchFragment.onWatchListResult((CompanyWatchFragment) obj, resultHttpData);
                return;
            case 3:
                EditAutobiographyFragment.onCreateGptResult(resultHttpData, (EditAutobiographyFragment) obj);
                return;
            case 4:
                EditEducationFragment.handleSendResult((EditEducationFragment) obj, resultHttpData);
                return;
            case 5:
                HomeSearchFragment.handleResumePairResult((HomeSearchFragment) obj, resultHttpData);
                return;
            case 6:
                // The only case whose target is not a fragment; the CompletableDeferred stored at
                // construction is passed to IMApplyJobHelper along with the result.
                IMApplyJobHelper.onJobDetailResult(resultHttpData, (CompletableDeferred) obj);
                return;
            case 7:
                IMDetailFragment.handleCommonMessageResult((IMDetailFragment) obj, resultHttpData);
                return;
            case 8:
                // Cases 8, 9, 13, 16 and 18 call static methods on nested classes of a fragment.
                // The target is still cast to the outer fragment type, so the outer fragment
                // instance is what must be stored.
                MyCompanyCollectListFragment$onClick$customAlertDialog$1.deleteResultCallback((MyCompanyCollectListFragment) obj, resultHttpData);
                return;
            case 9:
                MyJobCollectionListFragment$onClick$customAlertDialog$1.forwardResult((MyJobCollectionListFragment) obj, resultHttpData);
                return;
            case 10:
                NoticeCompanyDetailFragment.onCompanyNoticeDetailLoaded((NoticeCompanyDetailFragment) obj, resultHttpData);
                return;
            case 11:
                NoticeWorkJobFragment.onPositionListResult((NoticeWorkJobFragment) obj, resultHttpData);
                return;
            case 12:
                RegisterFragment.onRegisterResult((RegisterFragment) obj, resultHttpData);
                return;
            case 13:
                ResumeBaseFragment$resumePair$1.onResumePairResult((ResumeBaseFragment) obj, resultHttpData);
                return;
            case 14:
                ResumeDownloadFragment.handleDownloadResult((ResumeDownloadFragment) obj, resultHttpData);
                return;
            case 15:
                TalentSkillFragment.handleFetchResult((TalentSkillFragment) obj, resultHttpData);
                return;
            case 16:
                TestFragment$onClickListener$1$2.forwardResult((TestFragment) obj, resultHttpData);
                return;
            case 17:
                TestResultFragment.onResultDelivered((TestResultFragment) obj, resultHttpData);
                return;
            case 18:
                VoiceSearchNewFragment$SearchItem$init$3.forwardResult((VoiceSearchNewFragment) obj, resultHttpData);
                return;
            // Also catches kinds not listed above; a target that is not a WorkInformationFragment
            // then throws ClassCastException here.
            default:
                WorkInformationFragment.handleCacheResponse((WorkInformationFragment) obj, resultHttpData);
                return;
        }
    }
}
