/*
 * Opens the app's pages from links: page codes (ajbl, such as A01_14-131955781 for a job), links
 * of the site whose page the app has natively (a job, a company, a search, the resume list, the
 * notices...), and any other web link, which opens in the in-app web page or, when the link asks
 * for it with outOpen=1111, in the browser. Pages that need a member send a guest to the login
 * page instead. DeepLinkUtils.resolve turns a link into the page it stands for; handleDeepLink and
 * openWebLink then open that page from the given fragment.
 */
package dorvovia.app1111.helper

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.SearchData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.MainActivity
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.DeepLinkUtils
import dorvovia.app1111.Utils.DeepLinkUtils.Route
import dorvovia.app1111.Utils.UrlUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.Application.ApplicationBoxFragment
import dorvovia.app1111.view.Application.SimilarJobFragment
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.MyInterview.MyInterviewFragment
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment
import dorvovia.app1111.view.Others.FeedbackMainFragment
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.home.Activity.TaskFragmentK
import dorvovia.app1111.view.home.HomeBaseFragment
import dorvovia.app1111.view.home.setting.ChangePasswordFragment
import dorvovia.app1111.view.home.setting.LockCompanyFragment
import dorvovia.app1111.view.home.setting.LockTradeFragment
import dorvovia.app1111.view.home.setting.MemoRecommend.SelfRecommendedFragment
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment
import dorvovia.app1111.view.home.timelyActivity.TimelyActivityFragment
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment

class DeepLinkHelper private constructor() {

    /**
     * The part of a resume a link opens the resume at.
     */
    enum class ResumeRoute {
        JOB_CONDITION,
        BASIC_INFO,
        EDUCATION,
        WORK_EXPERIENCE,
        SCHOOL_EXPERIENCE,
        LANGUAGE,
        SKILL,
        AUTOBIOGRAPHY,
        RECOMMENDER,
        PORTFOLIO
    }

    /**
     * Opens the page of a page code, of a link carrying one, of a link to the site, or of a job
     * search query; other web links open as web pages. Blank input does nothing.
     */
    fun handleDeepLink(fragment: JobBaseFragment, link: String?) {
        val route = DeepLinkUtils.resolve(link) ?: return
        open(fragment, route, null, true)
    }

    /**
     * Opens a link: pages of the site that the app has open natively, others as a web page with
     * the title webContentName, through the site's auto-login when isNeedLogin and a member is
     * logged in.
     */
    @JvmOverloads
    fun openWebLink(
        activityOrFragment: JobBaseFragment,
        url: String?,
        webContentName: String? = null,
        isNeedLogin: Boolean = true,
    ) {
        if (url.isNullOrBlank()) return
        val route = DeepLinkUtils.resolve(url) ?: return
        open(activityOrFragment, route, webContentName, isNeedLogin)
    }

    /**
     * Opens a link tapped in an assistant message, the same way as other links. The message is
     * the text the link was found in.
     */
    fun handleAIAssistantDeepLink(fragment: JobBaseFragment, link: String, message: String?) {
        openWebLink(fragment, link, null, true)
    }

    /**
     * Opens the page of the route from the fragment.
     */
    private fun open(fragment: JobBaseFragment, route: Route, title: String?, isNeedLogin: Boolean) {
        runCatching {
            val activity = fragment.baseActivity ?: return
            val dataManager = DataManager.getInstance(activity)
            when (route) {
                is Route.Home -> {
                    route.appMode?.let { AppModeHelper.setAppMode(it, (activity as? MainActivity)?.bottomTabBar) }
                    FragmentSwitchManager.clearBackstack(activity)
                    // A link opened by the home itself: the home of the mode set above takes its place.
                    (fragment as? HomeBaseFragment)?.checkModeAndPage()
                }
                Route.Search -> fragment.gotoNextPage(SearchFragment.newInstance(0))
                Route.MapSearch -> fragment.gotoNextPage(MapJobFragment.newInstance())
                is Route.JobSearch -> SearchParamHelper.convertCodeToSearchDataInfo(activity, route.params.toMutableMap()) { searchData ->
                    onSearchDataReceived(fragment, searchData)
                }
                is Route.CompanySearch -> SearchParamHelper.convertCompanyCodeToSearchDataInfo(activity, route.params.toMutableMap()) { searchData ->
                    openCompanySearchList(fragment, searchData)
                }
                is Route.JobDetail -> fragment.gotoNextPage(JobDetailPageFragment.newInstance().apply { setId(route.jobId) })
                is Route.CompanyDetail -> fragment.gotoNextPage(CompanyDetailFragment.newInstance(route.companyId))
                is Route.SimilarJobs -> fragment.gotoNextPage(SimilarJobFragment.newInstance(route.jobId))
                is Route.Match -> memberOnly(fragment) {
                    route.resumeGuid?.let { dataManager.setData(DataManagerKey.MATCH_GUID, it) }
                    ResumePairFragmentNew().apply { isFromMatch(true) }
                }
                is Route.Messages -> memberOnly(fragment) {
                    dataManager.setData(DataManagerKey.NOTICE_NUMBER, route.tab)
                    NoticeMessageFragment().apply { setBottomBar(true) }
                }
                Route.Resume -> memberOnly(fragment) { ResumeMainFragment() }
                is Route.Collection -> memberOnly(fragment) { MyCollectionFragment().apply { setData(route.jobs) } }
                Route.TimelyActivity -> fragment.gotoNextPage(TimelyActivityFragment.newInstance())
                Route.WorkInformation -> fragment.gotoNextPage(WorkInformationFragment.newInstance())
                Route.Feedback -> fragment.gotoNextPage(FeedbackMainFragment())
                is Route.Settings -> memberOnly(fragment) {
                    SettingHostFragment.newInstance(
                        if (route.member) SettingHostFragment.ToPage.MemberSetting else SettingHostFragment.ToPage.NotificationSetting
                    )
                }
                Route.Interview -> memberOnly(fragment) { MyInterviewFragment() }
                Route.Tasks -> fragment.gotoNextPage(TaskFragmentK())
                Route.VerifyPhoneEmail -> memberOnly(fragment) {
                    BindingPhoneEmailFragment.newInstance(
                        BindingPhoneEmailFragment.DisplayMode.ALL,
                        fragment.getUserData()?.userID ?: ""
                    )
                }
                Route.ApplyRecord -> memberOnly(fragment) { ApplyRecordFragment.newInstance() }
                Route.ApplicationBox -> memberOnly(fragment) { ApplicationBoxFragment.newInstance(false) }
                // A member has a password and is logged in already, so these two do nothing then.
                Route.ForgetPassword -> if (!fragment.isLogin) fragment.gotoNextPage(ForgetFirstFragment())
                Route.Login -> if (!fragment.isLogin) fragment.gotoNextPage(LoginFragment())
                Route.ChangePassword -> memberOnly(fragment) { ChangePasswordFragment.newInstance() }
                Route.BlockedIndustries -> memberOnly(fragment) { LockTradeFragment() }
                Route.BlockedCompanies -> memberOnly(fragment) { LockCompanyFragment() }
                Route.AIAssistant -> fragment.gotoNextPage(AIAssistantChatFragment.newInstance())
                Route.VoipSetting -> memberOnly(fragment) { VoipSettingFragment.newInstance() }
                Route.CoverLetters -> memberOnly(fragment) { SelfRecommendedFragment() }
                is Route.Web -> openWebPage(fragment, route.url, title, isNeedLogin)
            }
        }.onFailure { Firebase.crashlytics.recordException(it) }
    }

    /**
     * Opens the page for a member, or the login page for a guest.
     */
    private fun memberOnly(fragment: JobBaseFragment, page: () -> BaseFragment) {
        fragment.gotoNextPage(if (fragment.isLogin) page() else LoginFragment())
    }

    /**
     * A link marked outOpen=1111 opens in the browser, any other in the in-app web page.
     */
    private fun openWebPage(fragment: JobBaseFragment, url: String, title: String?, isNeedLogin: Boolean) {
        val activity = fragment.baseActivity ?: return
        if (UrlUtils.getOpenType(url) == UrlUtils.OpenType.WEB) {
            val link = if (isNeedLogin && fragment.isLogin) {
                Utils.getUtils(activity).getAutoLoginUrl(url, fragment.getUserData(), activity)
            } else {
                url
            }
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            fragment.gotoNextPage(WebViewFragment.newInstance(url, title ?: "", isNeedLogin && fragment.isLogin))
        }
    }

    private fun onSearchDataReceived(fragment: JobBaseFragment, searchData: SearchData) {
        fragment.gotoNextPage(JobSearchResultFragment.newInstance(searchData))
    }

    private fun openCompanySearchList(fragment: JobBaseFragment, searchData: SearchData) {
        fragment.gotoNextPage(CompanySearchListFragment().apply { setData(searchData, false) })
    }

    companion object {
        @JvmStatic
        val INSTANCE: DeepLinkHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkHelper() }
    }
}
