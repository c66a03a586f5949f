/*
 * Turns parameter JSON and API list responses into the menu items and display data classes that
 * the search screens use. The menu builders read the EMP or resume parameter JSON saved in
 * PreferenceHelper, and fall back to a bundled raw resource when the saved string is empty. They
 * then keep only the entries whose t code matches and map k and v into BaseMenuType,
 * TradeListData.Fixed or SalaryTypeData. The two list converters copy API fields into JobData or
 * CompanyData, and resolve company area and trade codes through lists cached as JSON in
 * preferences. One lazily created instance is shared through INSTANCE, and it holds no state
 * except the Gson list type.
 */
package dorvovia.app1111.view.Search.SearchList

import android.content.Context

import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.SalaryTypeData
import com.lorderel.api.data.JobData.TradeListData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.SearchItemArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.R
import dorvovia.app1111.Utils.JsonParserUtils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder

import java.lang.reflect.Type
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import unnamed.concatPair
import unnamed.fromJsonString

/**
 * 轉換API Data 給外層使用的DataClass
 */

class ConvertUtils {
    /**
     * The TypeToken keeps the generic element type, so Gson builds an ArrayList of BaseOptionType
     * rather than untyped maps; getAreaString and getTradeString both use it.
     */
    private val optionListType: Type = object : TypeToken<ArrayList<BaseOptionType>>() {

    }.type

    /**
     * Returns every entry whose t equals type, in parameter order, and builds each from s as the
     * number, v and k. A non-numeric s makes toInt throw, and nothing here catches it. A missing
     * or empty arr gives an empty list.
     */
    fun getArrCapitalArray(context: Context, type: String): ArrayList<BaseMenuType> {
        // A saved JSON string takes precedence; an empty string means the bundled paramemp
        // resource is parsed instead.
        val emp = PreferenceHelper.paramEMPVersionJson
        val info = if (emp.isEmpty()) {
            fromJsonString(JsonParserUtils.get(context, R.raw.paramemp), SearchItemArray::class.java)
        } else {
            fromJsonString(emp, SearchItemArray::class.java)
        }
        val arr = ArrayList<BaseMenuType>()
        val items = info?.arr
        if (!items.isNullOrEmpty()) {
            items.filter { type == it.t }
                    .mapTo(arr) { BaseMenuType(it.s.toInt(), it.v, it.k) }
        }
        return arr
    }

    /**
     * Output order follows the parameter items, not the order of the type arguments, and a type
     * passed twice adds its entry twice. For example, types ("A", "JB_KS") with items [JB_KS k=5,
     * A k=2] give [(-1, …), (2, …)], because JB_KS entries always get -1 instead of their k.
     */
    fun getArrCharacterArray(context: Context, vararg type: String): ArrayList<BaseMenuType> {
        val emp = PreferenceHelper.paramEMPVersionJson
        val info = if (emp.isEmpty()) {
            fromJsonString(JsonParserUtils.get(context, R.raw.paramemp), SearchItemArray::class.java)
        } else {
            fromJsonString(emp, SearchItemArray::class.java)
        }
        val arr = ArrayList<BaseMenuType>()
        val items = info?.arr
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                // every requested type that matches adds its own entry
                for (t in type) {
                    if (t == item.t) {
                        arr.add(BaseMenuType(if (t == "JB_KS") -1 else item.k.toInt(), item.v))
                    }
                }
            }
        }
        return arr
    }

    /**
     * Reads the resume parameter JSON, not the EMP one. An entry must match both t and the n
     * label, and every result starts with status false.
     */
    fun getBlockTradeList(context: Context): ArrayList<TradeListData.Fixed> {
        val arr = arrayListOf<TradeListData.Fixed>()
        val resume = PreferenceHelper.paramResumeVersionJson
        val info = if (resume.isEmpty()) {
            fromJsonString(JsonParserUtils.get(context, R.raw.paramresume), SearchItemArray::class.java)
        } else {
            fromJsonString(resume, SearchItemArray::class.java)
        }
        val items = info?.arr
        if (!items.isNullOrEmpty()) {
            items.filter { it.t == "INDUSTRY_HIDE" && it.n == "封鎖產業" }
                    .mapTo(arr) {
                        TradeListData.Fixed().apply {
                            this.no = it.k.toInt()
                            this.title = it.v
                            this.status = false
                        }
                    }
        }
        return arr
    }

    /**
     * Parses the cached city list again on every call, so it runs once per company converted. An
     * empty preference gives an empty list and therefore an empty result.
     */
    private fun getAreaString(no:String):String{
        var areaList: ArrayList<BaseOptionType> = arrayListOf()
        if (PreferenceHelper.getCityList().isNotEmpty()) {
            areaList = Gson().fromJson(PreferenceHelper.getCityList(), optionListType)
        }
        // the last matching entry wins; no match gives an empty string
        var area = ""
        for (option in areaList) {
            if (option.no.toString() == no) {
                // If both names are equal, the label uses one name; otherwise concatPair gets
                // nameB first, then nameA.
                area = if (option.nameA == option.nameB) {
                    option.nameA
                } else {
                    concatPair(option.nameB, option.nameA)
                }
            }
        }
        return area
    }

    /**
     * Works like getAreaString, including the rule that the last match wins and no match gives an
     * empty string, but it always returns nameA alone.
     */
    private fun getTradeString(no:String):String{
        var tradeList: ArrayList<BaseOptionType> = arrayListOf()
        if (PreferenceHelper.getTradeList().isNotEmpty()) {
            tradeList = Gson().fromJson(PreferenceHelper.getTradeList(), optionListType)
        }
        var trade = ""
        for (option in tradeList) {
            if (option.no.toString() == no) {
                trade = option.nameA
            }
        }
        return trade
    }

    // API Data轉換
    fun convertJobDataList(jobListData: JobListData): ArrayList<JobData> {
        // Every JobData gets the same totalCount, taken from the wrapper rather than from the job.
        val jobs = arrayListOf<JobData>()
        // Any exception thrown while mapping ends the loop. The jobs converted before the failure
        // are still returned, so the list can be partial.
        try {
            if (jobListData.list != null && jobListData.list!!.size > 0) {
                for (job in jobListData.list!!) {
                    val jobData = JobData().apply {
                        this.totalCount = jobListData.totalCount()
                        this.top = job.isFeature
                        this.companyLogo = job.image_url
                        this.positionID = job.job_id
                        this.position = job.job_name
                        this.companyID = job.corp_id
                        this.companyName = job.corp_name
                        this.salary = job.salary
                        this.matter = job.intro
                        this.postTime = job.date
                        this.positionViews = job.apply_number.positionView
                        this.isRead = job.isIs_read
                        this.district = job.workcity
                        // isRemind is true when any icon has style badge-urgent. isRinitiative
                        // holds the day number taken from a badge-day icon title, or 0 when there
                        // is none.
                        this.isRemind = getTag(job.icon, "badge-urgent")
                        this.isRinitiative = getTagDay(job.icon, "badge-day")
                        this.recruitFlag = job.isRecruitFlag
                        this.experience = job.experience
                        this.companyTradeID = job.companyTradeID
                        this.mailtime = job.mailtime
                        this.deliveryType = job.deliveryType
                        this.isMultiApply = job.isMultiApply
                        this.searchConditionInfo = job.searchConditionInfo
                        // toIntOrNull gives null for a job_id that is not numeric, and that null
                        // is passed to containsJobId as it is.
                        this.deliverFolder = ApplicationBoxDataHolder.INSTANCE.containsJobId(job.job_id.toIntOrNull())
                        this.showLinkPlaceImage = job.isShowLinkPlaceImage
                        this.handpickedUrl = job.handpickedUrl
                        this.salaryCommit = job.salaryCommit
                        this.role = job.role
                        this.fastOnJobTime = job.fastOnJobTime
                    }
                    jobs.add(jobData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jobs

    }

    fun convertCompanyDataList(companyListData: CompanyListData): ArrayList<CompanyData> {
        val companyList = arrayListOf<CompanyData>()
        // An empty area or category array makes the [0] access throw. The catch then stops the
        // conversion and returns the companies built so far.
        try {
            if (companyListData.list != null && companyListData.list!!.size > 0) {
                for (company in companyListData.list!!) {
                    val companyData = CompanyData().apply {
                        this.totalCount = companyListData.count
                        this.happiness = company.isHappy_corp
                        this.companyLogoURL = company.image_url
                        this.companyId = company.corp_id
                        this.companyName = company.corp_name
                        this.isRead = company.isIs_read
                        // Only the first area code and the first category code are resolved into
                        // text.
                        this.district = getAreaString(company.area[0].toString())
                        this.companyTrade = getTradeString(company.category[0].toString())
                        this.positionCount = company.job_number
                        this.handpickedUrl = company.handpickedUrl
                    }
                    companyList.add(companyData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return companyList

    }

    /**
     * Has the same source and filter as getArrCapitalArray, but k becomes the number and no third
     * value is passed.
     */
    fun getSearchJobEmpInfo(context: Context, type: String): ArrayList<BaseMenuType> {
        val emp = PreferenceHelper.paramEMPVersionJson
        val info = if (emp.isEmpty()) {
            fromJsonString(JsonParserUtils.get(context, R.raw.paramemp), SearchItemArray::class.java)
        } else {
            fromJsonString(emp, SearchItemArray::class.java)
        }

        val arr = ArrayList<BaseMenuType>()
        val items = info?.arr
        if (!items.isNullOrEmpty()) {
            items
                    .filter { type == it.t }
                    .mapTo(arr) {
                        BaseMenuType(it.k.toInt(), it.v)
                    }
        }

        return arr
    }

    /**
     * The !! makes a failed parse throw, and nothing here catches it. Results follow the order of
     * the FIND_ST entries. Each item copies min and max from the first original entry with the
     * same no, and keeps the SalaryTypeData defaults when there is no such entry. For example, an
     * original entry no=3 with min 20000 and max 40000 plus a parameter entry k="3" gives item 3
     * with 20000 and 40000.
     */
    fun getSalaryItemEmpInfo(context: Context, originalSalaryTypeData: ArrayList<SalaryTypeData>): ArrayList<SalaryTypeData> {
        val emp = PreferenceHelper.paramEMPVersionJson
        val info = if (emp.isEmpty()) {
            fromJsonString(JsonParserUtils.get(context, R.raw.paramemp), SearchItemArray::class.java)!!
        } else {
            fromJsonString(emp, SearchItemArray::class.java)!!
        }

        return info.arr.filter { it.t == "FIND_ST" }.map {
            val item = SalaryTypeData(it.k.toInt(), it.v)
            originalSalaryTypeData.firstOrNull { salaryItem -> salaryItem.no == it.k.toInt() }?.apply {
                item.max = this.max
                item.min = this.min
            }
            item
        }.toCollection(ArrayList())


    }

    /**
     * Returns only the first run of digits. For example, "3天" gives "3", "10-20" gives "10", and
     * text with no digits gives "".
     */
    private fun getNumbers(content: String): String {
        val pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(content)
        if (matcher.find()) {
            return matcher.group(0)
        }
        return ""
    }

    private fun getTag(tag: ArrayList<JobListData.Data.Icon>, style: String): Boolean {
        return tag.any { it.style == style }
    }

    private fun getTagDay(tag: ArrayList<JobListData.Data.Icon>, style: String): Int {
        // the last matching icon decides the day count
        var day = 0
        for (icon in tag) {
            if (icon.style == style) {
                // An empty result from getNumbers, or a digit run too large for Int, makes toInt
                // throw. The exception reaches convertJobDataList's catch and ends that conversion
                // early.
                day = getNumbers(icon.title).toInt()
            }
        }
        return day
    }

    companion object {
        @JvmStatic
        val INSTANCE: ConvertUtils by lazy {
            ConvertUtils()
        }
    }

}
