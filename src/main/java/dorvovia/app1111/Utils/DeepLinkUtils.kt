/*
 * Tells the app's own page codes apart from other text, and turns a link into the page it stands
 * for. A page code, such as A01_14-131955781, is "A", two digits, "_", two digits, optionally "_P"
 * and two digits, optionally "-" and a parameter; a link that carries one as its ajbl query counts
 * too. Links to the site whose page the app has natively (a job, a company, a search, the resume
 * list...) stand for that page; other web links stand for a web page. DeepLinkHelper opens the
 * page.
 */
package dorvovia.app1111.Utils

import android.net.Uri
import dorvovia.app1111.core_lib.enumeration.AppMode

object DeepLinkUtils {

    private val PAGE_CODE = Regex("^A\\d{2}_\\d{2}(_P\\d{2})?(-.+)?$")

    /**
     * The site's hosts, with www. taken off.
     */
    private val SITE_HOSTS = setOf("jobsite.example", "careerhub.example", "jobbank.example", "jobs.example")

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
        /** The settings, at the member page (true) or the notification page (false). */
        data class Settings(val member: Boolean) : Route()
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
     * The page code of the text: the text itself when it is one, else the value of an ajbl
     * query parameter; null when there is none.
     */
    @JvmStatic
    fun getPageCode(action: String?): String? {
        val text = action?.trim() ?: return null
        if (PAGE_CODE.matches(text)) return text
        val value = Regex("[?&]ajbl=([^&#]+)").find(text)?.groupValues?.getOrNull(1) ?: return null
        val decoded = runCatching { java.net.URLDecoder.decode(value, "UTF-8") }.getOrDefault(value)
        return decoded.takeIf { PAGE_CODE.matches(it) }
    }

    @JvmStatic
    fun isValidAction(action: String?): Boolean = getPageCode(action) != null

    /**
     * The page the link stands for; null for blank input.
     */
    @JvmStatic
    fun resolve(link: String?): Route? {
        val text = link?.trim()
        if (text.isNullOrEmpty()) return null
        getPageCode(text)?.let { return resolveCode(it) }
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
            "A01_12_P00" -> Route.Settings(false)
            "A01_12_P01" -> Route.Settings(true)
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
}
