/*
 * Opens the app's pages from links: page codes (ajbl, such as A01_14-131955781 for a job), links
 * of the site whose page the app has natively (a job, a company, a search, the resume list, the
 * notices...), and any other web link, which opens in the in-app web page or, when the link asks
 * for it with outOpen=1111, in the browser. Pages that need a member send a guest to the login
 * page instead. resolve turns a link into the page it stands for; handleDeepLink and openWebLink
 * then open that page from the given fragment.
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
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.DeepLinkUtils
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
     * The page a link stands for.
     */
    sealed class Route {
        /** The home page, in the given app mode, or in the current one when null. */
        data class Home(val appMode: AppMode?) : Route()
        data object Search : Route()
        data object MapSearch : Route()
        /** Job search results for the query parameters of a search link. */
        data class JobSearch(val params: Map<String, String>) : Route()
        /** Company search results for the query parameters of a search link. */
        data class CompanySearch(val params: Map<String, String>) : Route()
        data class JobDetail(val jobId: String) : Route()
        data class CompanyDetail(val companyId: String) : Route()
        data class SimilarJobs(val jobId: String) : Route()
        /** The matched jobs, of the resume with the guid when one is given. */
        data class Match(val resumeGuid: String?) : Route()
        /** The message centre at a tab: 0 instant messages, 1 company notices, 2 who viewed me, 3 job notices. */
        data class Messages(val tab: Int) : Route()
        data object Resume : Route()
        /** The saved jobs (true) or saved companies (false). */
        data class Collection(val jobs: Boolean) : Route()
        data object TimelyActivity : Route()
        data object WorkInformation : Route()
        data object Feedback : Route()
        data class Settings(val page: SettingHostFragment.ToPage) : Route()
        data object Interview : Route()
        data object Tasks : Route()
        data object VerifyPhoneEmail : Route()
        data object ApplyRecord : Route()
        data object ApplicationBox : Route()
        data object ForgetPassword : Route()
        data object Login : Route()
        data object ChangePassword : Route()
        data object BlockedIndustries : Route()
        data object BlockedCompanies : Route()
        data object AIAssistant : Route()
        data object VoipSetting : Route()
        data object CoverLetters : Route()
        /** A page the app does not have: opened as a web page. */
        data class Web(val url: String) : Route()
    }

    /**
     * Opens the page of a page code, of a link carrying one, of a link to the site, or of a job
     * search query; other web links open as web pages. Blank input does nothing.
     */
    fun handleDeepLink(fragment: JobBaseFragment, link: String?) {
        val route = resolve(link) ?: return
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
        val route = resolve(url) ?: return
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
     * The page the link stands for; null for blank input.
     */
    internal fun resolve(link: String?): Route? {
        val text = link?.trim()
        if (text.isNullOrEmpty()) return null
        DeepLinkUtils.getPageCode(text)?.let { return resolveCode(it) }
        val uri = Uri.parse(text)
        if (uri.scheme == "http" || uri.scheme == "https") {
            return resolveSiteLink(uri) ?: Route.Web(text)
        }
        // Text that is no link is a job search: query parameters, or a keyword alone.
        val query = text.removePrefix("?").substringAfter("search/job?")
        return if (query.contains("=")) Route.JobSearch(parseQuery(query)) else Route.JobSearch(mapOf("ks" to text))
    }

    /**
     * The page of a page code; an unknown code opens the home page.
     */
    private fun resolveCode(code: String): Route {
        val page = code.substringBefore("-")
        val parameter = code.substringAfter("-", "")
        return when (page) {
            "A01_01" -> Route.Home(null)
            "A01_01_P00" -> Route.Home(AppMode.FULL_TIME)
            "A01_01_P01" -> Route.Home(AppMode.PART_TIME)
            "A01_01_P02" -> Route.Home(AppMode.FAST_ON_JOB)
            "A01_02" -> Route.Search
            "A01_03", "A01_13" -> Route.MapSearch
            "A01_04" -> Route.Match(null)
            "A01_05_P00", "A01_20" -> Route.Messages(0)
            "A01_05_P01" -> Route.Messages(1)
            "A01_05_P02", "A01_08" -> Route.Messages(2)
            "A01_05_P03" -> Route.Messages(3)
            "A01_06", "A01_06_P01" -> Route.Resume
            "A01_07_P00" -> Route.Collection(true)
            "A01_07_P01" -> Route.Collection(false)
            "A01_09" -> Route.TimelyActivity
            "A01_10" -> Route.WorkInformation
            "A01_11" -> Route.Feedback
            "A01_12_P00" -> Route.Settings(SettingHostFragment.ToPage.NotificationSetting)
            "A01_12_P01" -> Route.Settings(SettingHostFragment.ToPage.MemberSetting)
            "A01_14", "A01_14_P01" -> if (parameter.isEmpty()) Route.Search else Route.JobDetail(parameter)
            "A01_15" -> if (parameter.isEmpty()) Route.Search else Route.CompanyDetail(parameter)
            "A01_16" -> Route.Interview
            "A01_17" -> Route.Tasks
            "A01_18" -> Route.VerifyPhoneEmail
            "A01_19" -> Route.ApplyRecord
            "A01_24" -> Route.ApplicationBox
            "A01_25", "A01_25_P01" -> if (parameter.isEmpty()) Route.Search else Route.SimilarJobs(parameter)
            "A01_26", "A01_26_P01" -> Route.Match(parameter.ifEmpty { null })
            "A01_27" -> Route.ForgetPassword
            "A01_28" -> Route.Login
            "A01_29" -> Route.ChangePassword
            "A01_30" -> Route.BlockedIndustries
            "A01_31" -> Route.BlockedCompanies
            "A01_32" -> Route.AIAssistant
            "A01_33" -> Route.VoipSetting
            else -> Route.Home(null)
        }
    }

    /**
     * The native page of a link to the site; null for other hosts and for site pages the app
     * does not have.
     */
    private fun resolveSiteLink(uri: Uri): Route? {
        val host = uri.host?.lowercase()?.removePrefix("www.") ?: return null
        if (host !in SITE_HOSTS) return null
        val segments = uri.pathSegments.map { it.lowercase() }
        val original = uri.pathSegments
        val query = parseQuery(uri.encodedQuery ?: "")
        return when {
            segments.isEmpty() -> Route.Home(null)
            segments == listOf("search", "job") -> Route.JobSearch(query)
            segments == listOf("search", "corp") -> Route.CompanySearch(query)
            segments.first() == "job" && segments.size >= 2 -> Route.JobDetail(original[1])
            segments.first() == "job" -> Route.Search
            segments.first() == "corp" && segments.size >= 2 -> Route.CompanyDetail(original[1])
            segments.first() == "corp" -> Route.Search
            segments == listOf("resume", "index") -> Route.Resume
            segments == listOf("resume", "coverletterindex") -> Route.CoverLetters
            segments == listOf("corpnotification", "index") -> Route.Messages(1)
            segments == listOf("collectjob", "index") -> Route.Collection(true)
            segments == listOf("interview", "index") -> Route.Interview
            segments == listOf("applyrecord", "index") -> Route.ApplyRecord
            segments == listOf("companyhistory", "index") -> Route.Messages(2)
            segments.size >= 2 && segments[0] == "matchset" && segments[1] == "jobs" -> Route.Match(original.getOrNull(2))
            else -> null
        }
    }

    /**
     * The query's parameters, decoded; a parameter given twice keeps its last value.
     */
    private fun parseQuery(query: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        query.split("&").filter { it.isNotBlank() }.forEach { pair ->
            val key = Uri.decode(pair.substringBefore("="))
            val value = Uri.decode(pair.substringAfter("=", ""))
            if (key.isNotEmpty()) map[key] = value
        }
        return map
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
                    route.appMode?.let { AppModeHelper.setAppMode(it, null) }
                    FragmentSwitchManager.clearBackstack(activity)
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
                is Route.Settings -> memberOnly(fragment) { SettingHostFragment.newInstance(route.page) }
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
        /**
         * The site's hosts, with www. taken off.
         */
        private val SITE_HOSTS = setOf("jobsite.example", "careerhub.example", "jobbank.example", "jobs.example")

        @JvmStatic
        val INSTANCE: DeepLinkHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkHelper() }
    }
}
