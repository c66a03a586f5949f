/*
 * Base fragment for resume-editing screens. In onCreate it fills many option lists from ChangeType
 * and AppHelpers; subclasses build pickers from these lists and turn stored codes back into
 * display text. Helpers convert between comma-separated code strings and BaseMenuType or
 * BaseOptionType lists, build date pickers whose range depends on their purpose, and check
 * eligibility rules against basic and education data. Download and resume matching first pass
 * through checkUnderageState and act only in the adult branch. Matching calls the API, and the
 * companion callback sends a successful result to a job search results page.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.MultiPicker.DateData
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.ChangeType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.R as CoreR
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchJobPositionFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject
import unnamed.AppHelpers

/**
 * Open so resume screens can inherit the option lists and helpers. The lists are filled in
 * onCreate, so they are empty before that point.
 */
open class ResumeBaseFragment : SearchBaseFragment() {
    /**
     * Injected lazily through Koin. It is used only in searchTypeAndTrade, to parse the work-type
     * list stored in preferences.
     */
    private val gson: Gson by inject()
    /**
     * Every list starts empty and is replaced by setupData. These are public vars, so subclasses
     * may read them or swap them out.
     */
    var mInternShipTypes: ArrayList<BaseMenuType> = arrayListOf()
    var mMilitaryTypes: ArrayList<BaseMenuType> = arrayListOf()       //服兵役
    var mMarryTypes: ArrayList<BaseMenuType> = arrayListOf()         //婚姻狀況
    var mCarTypes: ArrayList<BaseMenuType> = arrayListOf()          //交通工具
    var mCarlicenseTypes: ArrayList<BaseMenuType> = arrayListOf()      //駕照狀況
    var mSalaryTypes: ArrayList<BaseMenuType> = arrayListOf()         //期望待遇
    var mGotoWorkDayTypes: ArrayList<BaseMenuType> = arrayListOf()      //最快多久可上班
    var mLangTypes: ArrayList<BaseMenuType> = arrayListOf()          //外語能力
    var mLanglevelTypes: ArrayList<BaseMenuType> = arrayListOf()
    var mDialectTypes: ArrayList<BaseMenuType> = arrayListOf()       //方言
    var mDialectlevelTypes: ArrayList<BaseMenuType> = arrayListOf()
    var mKeymethodTypes: ArrayList<BaseMenuType> = arrayListOf()       //輸入法
    var mKeySpeedChtTypes: ArrayList<BaseMenuType> = arrayListOf()      //中打
    var mExperienceYearTypes: ArrayList<BaseMenuType> = arrayListOf()      //工作年資
    var mKeySpeedEngTypes: ArrayList<BaseMenuType> = arrayListOf()      //英打

    var mJobTypes: ArrayList<BaseMenuType> = arrayListOf()             //工作性質
    var mArrWorkType: ArrayList<BaseMenuType> = arrayListOf()           //工作型態
    var mWorkTimeTypes: ArrayList<BaseMenuType> = arrayListOf()           //工作時段
    var mVacationTypes: ArrayList<BaseMenuType> = arrayListOf()          //休假制度
    var disabledTypes: ArrayList<BaseMenuType> = arrayListOf()
    var toolsTypes: ArrayList<BaseMenuType> = arrayListOf()            //器具
    var aborigineTypes: ArrayList<BaseMenuType> = arrayListOf()          //原住民
    /**
     * Private; other code reaches it only through getCharacterTypes, which relabels one entry
     * before returning it.
     */
    private var charactertpes: ArrayList<BaseMenuType> = arrayListOf()   //特殊關係

    var mDutyTypes: ArrayList<BaseOptionType> = arrayListOf()          //職務類別
    var mTradesTypes: ArrayList<BaseOptionType> = arrayListOf()         //產業類別
    var mCityTypes: ArrayList<BaseOptionType> = arrayListOf()

    var mCompSkillTypes: ArrayList<BaseOptionType> = arrayListOf()                        //電腦技能
    var mWorkAbilityTypes: ArrayList<BaseOptionType> = arrayListOf()                       //工作能力
    var mLicenseTypes: ArrayList<BaseOptionType> = arrayListOf()                          //專業證照
    /**
     * Builds a picker from Calendar bounds. A null argument leaves that DateData field unset, so
     * the picker keeps its own default for it.
     */
    fun getDatePicker(
        startDate: Calendar?,
        endDate: Calendar?,
        defaultDate: Calendar?
    ): CustomDatePicker {
        val mDateData = DateData()
        //只設定年 - 月 - 日
        if (defaultDate != null) {
            mDateData.setSelectDate(defaultDate.time)
        }
        startDate?.let { mDateData.setStartDate(it.timeInMillis) }
        endDate?.let { mDateData.setEndDate(it.timeInMillis) }

        val view = CustomDatePicker(requireActivity())
        // The same DateData is passed for both date and time so that both parts of the picker show
        // the same selection.
        view.setDefultDate(mDateData)
        view.setDefultTime(mDateData)
        return view
    }



    /**
     * Returns true when demo appears as a whole entry in the comma-separated string, after
     * trimming. For example, "2, 1024" with 1024 gives true, while "10240" does not. A null or
     * empty string gives false.
     */
    private fun checkInt(stringList: String?, demo: Int): Boolean {
        var isTrue = false
        if (!stringList.isNullOrEmpty()) {
            val list = stringList.split(",")
            if (list.isNotEmpty()) {
                loop@ for (str in list) {
                    if (str.trim() == demo.toString()) {
                        isTrue = true
                        break@loop
                    }
                }
            }
        }
        return isTrue
    }

    /**
     * Builds the list used by canWorkDay. It starts with an entry numbered 0 (the any-time text),
     * then each given item, then an entry numbered 1 (the specified-date text). With n given items
     * the result has n+2 entries, and the given items sit at indices 1 to n.
     */
    private fun getGotoWorkDayTypes(list: List<BaseMenuType>): List<BaseMenuType> {
        var returnList = mutableListOf<BaseMenuType>()
        returnList.add(newBaseMenuType(0, getTranslatedText(CoreR.string.resume_getPayAnyTime)))
        for (i in list) {
            // Changes the passed objects rather than copies. Each item's translated des gets the
            // after-offer prefix each time the same objects pass through here.
            i.des = getTranslatedText(CoreR.string.resume_afterGetOffer) +
                    getTranslatedText(i.des.orEmpty())
            returnList.add(i)
        }
        returnList.add(newBaseMenuType(1, getTranslatedText(CoreR.string.resume_specifiedDate)))
        return returnList
    }

    /**
     * Called once from onCreate. The integer arguments are menu keys handed to ChangeType or
     * AppHelpers, and each call replaces the field with a new list.
     */
    private fun setupData() {
        mInternShipTypes = ChangeType.getInstance().getResumeMenuTypeList(30)
        //工作性質
        mJobTypes = AppHelpers.getMenuTranslations(9)
        //工作型態
        mArrWorkType = AppHelpers.getMenuTranslations(33)
        //工作時段
        mWorkTimeTypes = AppHelpers.getMenuTranslations(11)
        //休假制度
        mVacationTypes = AppHelpers.getMenuTranslations(12)
        //職務類別
        mDutyTypes = ChangeType.getInstance().getDutyList(1)
        //產業類別
        mTradesTypes = ChangeType.getInstance().getTradeList()
        //縣市
        mCityTypes = ChangeType.getInstance().getCityList()
        //電腦技能
        mCompSkillTypes = ChangeType.getInstance().getComputerSkillList()
        //工作能力
        mWorkAbilityTypes = ChangeType.getInstance().getWorkAbilityList()
        //專業證照
        mLicenseTypes = ChangeType.getInstance().getCertifyList()
        //婚姻狀況
        mMarryTypes = ChangeType.getInstance().getResumeMenuTypeList(0)
        //身心障礙
        disabledTypes = ChangeType.getInstance().getResumeMenuTypeList(4)
        //專業工具
        toolsTypes = ChangeType.getInstance().getResumeMenuTypeList(5)
        //特殊關係
        charactertpes = AppHelpers.getMenuTranslations(3)
        //原住民
        aborigineTypes = ChangeType.getInstance().getResumeMenuTypeList(6)
        //交通工具
        mCarTypes = AppHelpers.getMenuTranslations(8)
        //駕照狀況
        mCarlicenseTypes = AppHelpers.getMenuTranslations(7)
        //期望待遇
        mSalaryTypes = AppHelpers.getMenuTranslations(10)
        //最快多久可上班
        val gotoWorkDayTypes: List<BaseMenuType> =
            ChangeType.getInstance().getResumeMenuTypeList(29)
        // Wrapped in ArrayList because the helper returns a read-only List type.
        mGotoWorkDayTypes = ArrayList(getGotoWorkDayTypes(gotoWorkDayTypes))
        //工作年資
        mExperienceYearTypes = AppHelpers.getMenuTranslations(18)

        // Inserts a not-available entry numbered 0 at the front, so every server entry moves one
        // index later.
        mExperienceYearTypes.add(0, BaseMenuType(0, getTranslatedText(CoreR.string.resume_notAvailableProvide)))

        //外語能力
        mLangTypes = AppHelpers.getMenuTranslations(22)
        //外語能力
        mLanglevelTypes = AppHelpers.getMenuTranslations(23)
        //方言
        mDialectTypes = AppHelpers.getMenuTranslations(24)
        mDialectlevelTypes = AppHelpers.getMenuTranslations(25)
        //輸入法
        mKeymethodTypes = ChangeType.getInstance().getResumeMenuTypeList(28)
        //中打
        mKeySpeedChtTypes = ChangeType.getInstance().getResumeMenuTypeList(26)
        //英打
        mKeySpeedEngTypes = ChangeType.getInstance().getResumeMenuTypeList(27)
        //服兵役
        mMilitaryTypes = ChangeType.getInstance().getResumeMenuTypeList(1)
    }

    /**
     * Turns hireToOnboard and expire into display text using the layout built by
     * getGotoWorkDayTypes. Both 0 with expire equal to the fixed date string gives selNo 0, the
     * any-time head entry. 0 with any other expire gives selNo 1, which matches the last entry, so
     * expire itself is returned. Values above 1000 are looked up by number. Other values pick a
     * position by day range. Null data gives an empty string.
     */
    fun canWorkDay(data: JobConditionsData?): String {
        if (data == null) return ""
        val hireToOnboard = data.hireToOnboard //可上班日
        val dateTimeStr = data.expire //履歷到期日
        // A null expire becomes an empty string, so the specified-date case can return "".
        val sheildData = dateTimeStr ?: ""
        val isShowAnyTime: Boolean = (sheildData == "1911/01/01")
        val selNo = when {
            hireToOnboard == 0 && isShowAnyTime -> 0
            hireToOnboard == 0 && !isShowAnyTime -> 1
            // Values above 1000 are used directly as an entry number, not as a day count.
            hireToOnboard > 1000 -> hireToOnboard
            else -> -1
        }

        var selItem: BaseMenuType?
        if (selNo != -1) {
            selItem = mGotoWorkDayTypes.find { it.no == selNo }
            val lastItem = mGotoWorkDayTypes.lastOrNull()
            // The last entry's number is 1 when the list comes from getGotoWorkDayTypes, so selNo
            // 1 returns the raw expire text instead of a label.
            if (lastItem?.no != null && selNo == lastItem.no) {
                return sheildData
            }
            return if (selItem != null) {
                selItem.des ?: ""
            } else {
                ""
            }
        } else if (1 <= hireToOnboard && hireToOnboard < 8) {//一週內
            // The ranges are half-open. Days 1–7 pick index 1, 8–14 index 2, 15–21 index 3, 22–30
            // index 4 and 31–60 index 5. For example, 10 picks index 2. getOrNull returns null,
            // and so "", when the list is shorter.
            selItem = mGotoWorkDayTypes.getOrNull(1)
        } else if (8 <= hireToOnboard && hireToOnboard < 15) {//兩週內
            selItem = mGotoWorkDayTypes.getOrNull(2)
        } else if (15 <= hireToOnboard && hireToOnboard < 22) {//三週內
            selItem = mGotoWorkDayTypes.getOrNull(3)
        } else if (22 <= hireToOnboard && hireToOnboard < 31) {//一個月內
            selItem = mGotoWorkDayTypes.getOrNull(4)
        } else if (31 <= hireToOnboard && hireToOnboard < 61) {//ㄧ到兩個月內
            selItem = mGotoWorkDayTypes.getOrNull(5)
        } else {
            // Covers everything else: negative values and 61 up to 1000 all fall to index 6.
            selItem = mGotoWorkDayTypes.getOrNull(6)
        }
        return selItem?.des ?: ""
    }

    /**
     * Returns true only when all of these hold: nationality is 0, sex is 1, military is 2 or 4,
     * character does not contain 1024, and some education entry passes the level, status and
     * end-year checks. Null basic or education data gives false.
     */
    fun checkAlternatives(basic: BasicInfoData?, education: EducationData?): Boolean {
        var blIsOk = false
        if (basic != null && education != null) {
            //國籍
            val nationality = basic.nationality
            val military = basic.military //兵役
            val character = basic.character

            if (nationality == 0 && basic.sex == 1) //本國籍且男生
            {
                if (listOf(2, 4).contains(military)) //役畢or服役中
                {
                    if (!checkInt(character, 1024)) //非新住民
                    {
                        val list = education.detailEducation
                        if (list != null) {
                            val oldformat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                            var newformat = SimpleDateFormat("yyyy", Locale.getDefault())
                            val calendar = Calendar.getInstance()
                            // The current year, which each entry's end year is compared against.
                            val oldYear = calendar[Calendar.YEAR]
                            var edateYear = 0
                            // Entries are checked in order. Rejected levels and statuses are
                            // skipped, but the first qualifying entry with no end date stops the
                            // whole loop with false, even if a later entry would pass.
                            out@ for (i in list) {
                                // Levels below 5 and level 9 never count.
                                if (i.education < 5 || i.education == 9) continue//< academic
                                if (!listOf(0, 2).contains(i.educationUp)) continue//非畢業無法代替
                                if (!i.education_edate.isNullOrEmpty()) {
                                    val date = i.education_edate
                                    var getCalendar =
                                        getCalendar(date, oldformat)
                                    // The date string is parsed with yyyy/MM/dd and then formatted
                                    // back as a four-digit year string.
                                    var edate = getCalendarString(getCalendar, newformat)
                                    // 無法解析出年份時略過此筆學歷
                                    edateYear = edate.toIntOrNull() ?: continue
                                    // For current year Y, an end year of Y or Y+1 passes when
                                    // educationUp is 0, but only Y passes when educationUp is 2.
                                    val yearDiff = edateYear - oldYear
                                    when (i.educationUp) {
                                        0 -> {//all畢業
                                            if (yearDiff == 0 || yearDiff == 1) {
                                                blIsOk = true
                                                break@out
                                            }
                                        }
                                        2 -> {
                                            if (yearDiff == 0) {
                                                blIsOk = true
                                                break@out
                                            }
                                        }
                                    }
                                } else {
                                    // This plain break leaves the labelled loop, so the result
                                    // stays false.
                                    blIsOk = false
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        return blIsOk
    }

    /**
     * True if any education entry has education 4 and educationUp 0. Null data, a null list or an
     * empty list gives false.
     */
    fun checkInternship(educationData: EducationData?): Boolean {
        var m01 = false
        educationData?.let {
            it.detailEducation?.let { eduList ->
                if (eduList.isEmpty()) m01 = false
                for (edu in eduList) {
                    if (edu.education == 4 && edu.educationUp == 0) { //實習生
                        m01 = true
                        break
                    }
                }
            }
        }
        return m01
    }

    /**
     * Only the adult branch does anything. resumeType 0 shows an error toast. Any other type logs
     * two click events and then opens the download page for the guid.
     */
    fun downloadResume(resumGuid: String, resumeType: Int) {
        checkUnderageState(object: OnCheckAgeStateListener{
            override fun adultState() {
                if (resumeType == 0) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.resume_download_error),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val event: String = requireContext().getString(R.string.event_member_resume_download)
                    FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    val event_all: String = requireContext().getString(R.string.event_my_resume_download)
                    FirebaseAnalyticsManager.sendEvent(event_all, CatchLogEvent.CLICK)

                    gotoNextPage(ResumeDownloadFragment.newInstance(resumGuid))
                }
            }

            // Left empty, so underage users get no action here.
            override fun underageState() {
            }

        })

    }

    /**
     * 取得 多選式 選項文字
     */
    fun getArraysText(
        list: List<BaseOptionType>,
        isNameB: Boolean
    ): String {
        // Joins each option's nameA with commas and no trailing comma. When isNameB is set, nameB
        // is placed before nameA if the number has at least 6 digits and its characters at
        // positions 4–5 are not "00". For example, 140203 gives nameB plus nameA, while 140200 and
        // 1402 give nameA only. An empty list gives "".
        val strBui: StringBuilder = StringBuilder()
        for ((index, data) in list.withIndex()) {
            //取出B 文字若No len>= 6 且 substring(4,6) != "00"
            if (isNameB) {
                val no = "${data.no}"
                if (no.length >= 6) {
                    if (no.substring(4, 6) != "00")
                        strBui.append(data.nameB)
                }
            }
            //取出A 文字
            strBui.append(data.nameA)
            // 判斷是否【不為最後一個選項】，如果不是就加【逗號】
            if (index != list.lastIndex) strBui.append(",")
        }
        return strBui.toString()
    }

    /**
     * Both helpers pass straight to Utils with the caller's format.
     */
    fun getCalendar(dateStr: String?, dateFormat: SimpleDateFormat): Calendar = Utils.getCalendar(dateStr, dateFormat)
    fun getCalendarString(calendar: Calendar?, dateFormat: SimpleDateFormat): String = Utils.getCalendarString(calendar, dateFormat)

    /**
     * Gives "" for null, empty or "0"; any other text is returned unchanged.
     */
    fun getChangeCommaText(text: String?): String {
        var returnText = ""
        if (!text.isNullOrEmpty() && text != "0") returnText = text
        return returnText
    }

    /**
     * Overwrites the des of entry 1024 with the new-migrant text on every call. It returns the
     * field itself, so changes made by the caller affect later calls too.
     */
    fun getCharacterTypes(): ArrayList<BaseMenuType> {
        charactertpes.forEach {
            if (it.no == 1024) {
                it.des = getTranslatedText(CoreR.string.resume_newMigrant)
            }
        }
        return charactertpes
    }

    /**
     * Null des values become empty slots; for example, des values A, null and B give "A,,B". An
     * empty list gives "".
     */
    fun getDataDes(list: List<BaseMenuType>): String {
        return list.joinToString(",") { it.des ?: "" }
    }

    /**
     * Produces the comma-separated code string that getStringArray and checkInt read back.
     */
    fun getDataNos(list: List<BaseMenuType>): String {
        return list.joinToString(",") { it.no.toString() }
    }

    /**
     * 移除 字串中的字元
     * @param key
     */
    fun getRemoveKeyDes(text: String, key: String): String {
        // Removes every occurrence of key, not only the first.
        return text.replace(key, "")
    }

    /**
     * Builds a picker whose range depends on type. Birthday runs from 1 January a hundred years
     * back to today, with a fixed default date unless stDate is given. Military and unknown types
     * run from 65 years back to today. Can-work-day runs from today to 31 December three years
     * ahead. Veteran runs from today to day 31 of the next month, capped at December, with the
     * year hidden.
     */
    fun getDatePicker(stDate: String?, type: Int): CustomDatePicker {
        var mStartDace: String
        var mEndDate: String
        var mDefultDate: String
        //只設定年 - 月 - 日
        val format: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val mCalendar: Calendar = Calendar.getInstance()
        var oldYear: Int = mCalendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month.
        var oldMonth: Int = mCalendar[Calendar.MONTH] + 1
        var oldDay: Int = mCalendar[Calendar.DAY_OF_MONTH]
        var time = "$oldYear/${oldMonth}/${oldDay}"
        // A non-empty stDate replaces today as the default for every type except birthday, which
        // sets its own default.
        if (!stDate.isNullOrEmpty()) time = stDate
        when (type) {
            //出生年月日
            DATE_BIRTHDAY -> {
                mStartDace = (oldYear - 100).toString() + "/01/01"
                mEndDate = "$oldYear/$oldMonth/$oldDay"
                mDefultDate = "2000/1/1"
                if (!stDate.isNullOrEmpty()) mDefultDate = stDate
            }
            //服兵役
            DATE_MILITARY -> {
                mStartDace = (oldYear - 65).toString() + "/1/1"
                mEndDate = "$oldYear/$oldMonth/$oldDay"
                mDefultDate = time
            }
            DATE_CANWORKDAY -> {
                mStartDace = "$oldYear/$oldMonth/$oldDay"
                mEndDate = (oldYear + 3).toString() + "/12/31"
                mDefultDate = time
            }
            DATE_VETERAN -> {
                mStartDace = "$oldYear/$oldMonth/$oldDay"
                mEndDate = "$oldYear/${(oldMonth + 1).coerceAtMost(12)}/31"
                mDefultDate = time
            }
            else -> {
                mStartDace = (oldYear - 65).toString() + "/1/1"
                mEndDate = "$oldYear/$oldMonth/$oldDay"
                mDefultDate = time
            }
        }
        // A date string not in yyyy/MM/dd makes parse throw. The catch then returns a picker with
        // no dates set.
        return try {
            val data = DateData()
            data.setSelectDate(format.parse(mDefultDate))
            // A null parse result becomes 0L, the epoch, as the bound.
            data.setStartDate(format.parse(mStartDace)?.time ?: 0L)
            data.setEndDate(format.parse(mEndDate)?.time ?: 0L)
            val view = CustomDatePicker(requireActivity())
            if (type == DATE_VETERAN) {
                view.setHideYear()
            }
            view.setDefultDate(data)
            view.setDefultTime(data)
            view
        } catch (e: Throwable) {
            e.printStackTrace()
            CustomDatePicker(requireActivity())
        }
    }

    /**
     * Returns a list holding the first entry whose number equals key. If there is no match or the
     * list is null, the result is empty.
     */
    fun getDeslist(
        key: Int,
        baseMenuTypes: ArrayList<BaseMenuType>?
    ): ArrayList<BaseMenuType> {
        return ArrayList(listOfNotNull(baseMenuTypes?.find { it.no == key }))
    }

    /**
     * Always applies the nameB rule of getArraysText for the parent search fragment.
     */
    override fun getHasNameBText(arrayList: ArrayList<BaseOptionType>): String {
        return getArraysText(arrayList, true)
    }

    fun getStringArray(text: String?): Array<String> {
        // Splits without trimming, so "1, 2" gives "1" and " 2"; checkInt is the helper that
        // trims.
        return if (text.isNullOrEmpty()) arrayOf() else text.split(",").toTypedArray()
    }

    /**
     * setupData runs after super, so the lists are ready before any subclass view is built later
     * in the fragment lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupData()
    }

    fun removeN(s: String): String = s.replace("\n", "")

    /**
     * Acts only for adults. It shows progress and requests job conditions for resumeGuid. The
     * companion callback hides the progress again whatever the result.
     */
    fun resumePair(userData: UserData, resumeGuid: String) {
        checkUnderageState(object : OnCheckAgeStateListener {
            override fun adultState() {
                showProgressView()
                //履歷配對套入
                ApiManager.getInstance().getResumeJobConditionsData(
                    20069,
                    resumeGuid, userData
                ) { result -> onResumePairResult(this@ResumeBaseFragment, result) }

            }

            override fun underageState() {

            }

        })

    }

    /**
     * Opens the review URL held by FunSwitchDataHolder through DeepLinkHelper with the fixed
     * arguments shown.
     */
    fun resumeReview() {
        val deepLinkHelper: DeepLinkHelper = DeepLinkHelper.INSTANCE
        val reviewUrl = FunSwitchDataHolder.INSTANCE.getResumeReviewUrl()
        deepLinkHelper.openWebLink(
            this,
            reviewUrl,
            null,
            false
        )
    }

    /**
     * Stores the new photo URL on the saved user data and writes it back. Nothing happens when
     * getUserData returns null.
     */
    fun saveUserPhotoData(uri: String?) {
        val userData = getUserData()
        userData?.let {
            it.photoUrl = uri
            setUserData(userData)
        }
    }

    fun searchTypeAndTrade(
        roleNo: Int, dataList: ArrayList<BaseOptionType>, callback: SearchCallback, searchType: Int,
        maxCount: Int, allOptionSet: Boolean, isAdd: Boolean
    ) {
        // Role 6 reads preference slot 2; every other role uses its own number as the slot.
        val pos = if (roleNo == 6) 2 else roleNo
        val workTypeListString = PreferenceHelper.getWorkTypeList(pos)
        // When nothing is stored, it returns without opening a page or calling the callback.
        if (workTypeListString.isEmpty()) return
        // The TypeToken keeps the generic element type, so Gson builds BaseOptionType objects rather
        // than maps.
        val workTypeList: ArrayList<BaseOptionType> =
            gson.fromJson(workTypeListString, object : TypeToken<ArrayList<BaseOptionType>?>() {}.type)
        val mJobPositionFragment = SearchJobPositionFragment()

        mJobPositionFragment.setData(
            workTypeList,
            dataList,
            callback,
            searchType,
            maxCount,
            allOptionSet
        )
        // isAdd chooses the three-argument gotoNextPage overload, passing true; otherwise the
        // plain overload is used.
        if (isAdd) {
            gotoNextPage(mJobPositionFragment, null, true)
        } else {
            gotoNextPage(mJobPositionFragment)
        }
    }

    /**
     * Makes the content view fill the sheet and centres it. The check button is marked selected
     * and wired to the listener, and the right text is hidden. The sheet is registered through
     * setCustomBottomSheet after it is shown.
     */
    fun setBottomSheet(view: View, onClickListener: View.OnClickListener, title: String) {
        val mCustomBottomSheet = CustomBottomSheet(requireContext(), 0, view)
        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        mCustomBottomSheet.addViewLayout.layoutParams = layoutParams
        val bottomButton = mCustomBottomSheet.checkButton
        bottomButton.setOnClickListener(onClickListener)
        bottomButton.isSelected = true
        mCustomBottomSheet.rightTextView.visibility = View.INVISIBLE
        mCustomBottomSheet.setBottomSheetTitle(title)
        mCustomBottomSheet.show()
        customBottomSheet = mCustomBottomSheet
    }

    /**
     * Editing state: highlight background, button-colour title and blue-green line, with the error
     * text hidden.
     */
    fun setEditBackgroundEditing(
        mSetLayout: View,
        mTitle: TextView,
        mLineView: View,
        errText: TextView
    ) {
        val mContext = mSetLayout.context
        mSetLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.on_text_changeing
            )
        )
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.button_color))
        mLineView.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.blue_green
            )
        )
        errText.visibility = View.GONE
    }

    /**
     * Error state: red background, title and line, and the error text is the only one of the three
     * states that shows it.
     */
    fun setEditBackgroundError(
        mSetLayout: View,
        mTitle: TextView,
        mLineView: View,
        errText: TextView
    ) {
        val mContext = mSetLayout.context
        mSetLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.error_edit_red
            )
        )
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.error_line_red))
        mLineView.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.error_line_red
            )
        )
        errText.visibility = View.VISIBLE
    }

    /**
     * Normal state: transparent background, default title colour and grey line, with the error
     * text hidden. Callers switch among these three for the same views.
     */
    fun setEditBackgroundNormal(
        mSetLayout: View,
        mTitle: TextView,
        mLineView: View,
        errText: TextView
    ) {
        val mContext = mSetLayout.context
        mSetLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_defult_color))
        mLineView.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.edit_line_gray_color
            )
        )
        errText.visibility = View.GONE
    }



    /**
     * Shows a reminder dialog with a confirm button only. The second button has empty text and a
     * null listener, and the confirm action does nothing.
     */
    fun showErrDialog(message: String?) {
        showCustomDialog(
            getTranslatedText(CoreR.string.g_remind),
            message.orEmpty(),
            "", null,
            getTranslatedText(CoreR.string.g_sure)

        ) { }
    }


    companion object {
        /**
         * Type values for getDatePicker. Any other value falls into its else branch.
         */
        const val DATE_BIRTHDAY = 0
        const val DATE_MILITARY = 1
        const val DATE_CANWORKDAY = 2
        const val DATE_VETERAN = 3

        /**
         * Receives the fragment explicitly instead of capturing it. It hides progress and sets tag
         * to 0 before passing the result to onResult. Only when rtnCode is 200 and rtnData is
         * JobConditionsData does it convert the data to search criteria and open the results page;
         * other responses are handled by onResult alone.
         */
        private fun onResumePairResult(fragment: ResumeBaseFragment, data: ResultHttpData) {
            fragment.dismissProgressView()
            data.tag = 0
            fragment.onResult(data)
            if (data.rtnCode == 200) {
                //履歷配對成功
                val jobConditionsData = data.rtnData as? JobConditionsData
                jobConditionsData?.let {
                    val saveStateFragment = fragment.getBaseActivity()
                    val searchData = SearchHelper.convertToSearchData(saveStateFragment, it, -1)
                    val fragmentNext = JobSearchResultFragment.newInstance(searchData, null, 8, null, null)
                    fragment.gotoNextPage(fragmentNext)
                }

            }
        }


    }
    }
