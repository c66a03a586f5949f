/*
 * Builds display strings for resume screens, and sends one AI-assistant event built from a
 * resume's job conditions. The date helpers reparse stored date strings into year/month text and
 * turn parse failures into empty strings. The city helpers look up codes and names in ChangeType's
 * city list and pass each part through LanguageHelper for translation. Comma-separated inputs are
 * split, translated piece by piece and rejoined with the same separator, so the order of entries
 * is kept. The auto-update flag is stored and read only through PreferenceHelper.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.function.connect.ResultHttpData

import core_lib.R

import dorvovia.app1111.ChangeType
import dorvovia.app1111.MainActivity
import dorvovia.app1111.core_lib.extension.reformatDate
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.prefs.UserPreference

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object ResumeHelper {

    /**
     * Fetches the resume's job conditions asynchronously; all work happens in the callback, so the
     * method returns before any event is sent.
     */
    fun callApiJobConditionsDataToSendEvent(
        baseActivity: BaseActivity, resumeGuid: String
    ) {
        ApiManager.getInstance().getResumeJobConditionsData(
                20069,
                resumeGuid,
                UserPreference.getUserData(),
                true
            ) { data: ResultHttpData ->
                // 將求職條件組成查詢字串，送出 AI 助理事件 (同一事件只送一次)
                val jobConditionsData = data.rtnData as? JobConditionsData
                // A response whose rtnData is not JobConditionsData is ignored without any event.
                if (jobConditionsData != null) {
                    val params = SearchHelper.convertToSearchData(baseActivity, jobConditionsData, -1).toJSONObject()
                    // Keeps only keys whose value is non-null and not blank, then joins them as
                    // key=value pairs with &; keys a=1, b="" and c=x give "a=1&c=x", in the JSON
                    // object's key iteration order.
                    val ret = params.keys().asSequence().filter {
                        val value = params.opt(it)
                        value != null && value.toString().isNotBlank()
                    }.joinToString("&") { key ->
                        "$key=${params[key]}"
                    }

                    // The query string replaces the {KEY} placeholder, so the finished message
                    // text is also the key used for deduplication.
                    val msg = AIAssistantDataHolder.TriggerEvent.USER_RESUME_UPDATED_GUIDE_IMMEDIATE_MATCH.message.replace("{KEY}", ret)
                    val isSendEvent = AIAssistantDataHolder.INSTANCE.isSendEvent(msg)
                    val mainActivity = if (baseActivity is MainActivity) baseActivity else null
                    // Sends only when the activity is a MainActivity with a live web-socket
                    // service and this exact message was not sent before; recording it before
                    // sending means a later callback with the same conditions sends nothing.
                    if (mainActivity?.aiAssistantWebSocketService != null && !isSendEvent) {
                        AIAssistantDataHolder.INSTANCE.addSendEvent(msg)
                        (baseActivity as? MainActivity)?.aiAssistantWebSocketService?.sendEventMessage(baseActivity, msg)
                    }
                }
            }
    }

    /**
     * Splits a month count into whole years and leftover months: 27 gives "2", the years label,
     * "3", then the months label; zero parts are still shown.
     */
    fun getDateRangeText(month: Int): String {
        val mYears = (month / 12).toString()
        val mMonths = (month % 12).toString()

        val yearsText = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_years)
        val monthsText = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_months)

        return "$mYears$yearsText$mMonths$monthsText"
    }

    /**
     * 履歷轉換成 XXXX/XX
     */
    @JvmStatic
    fun getWorkExperienceDateRangeText(info: WorkDetailInfo): String {
        try {
            // Both dates must be in yyyy/MM/dd form; they are reformatted to yyyy/MM, dropping the
            // day.
            val sdf1 = SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN)
            val sdf2 = SimpleDateFormat("yyyy/MM", Locale.TAIWAN)
            val sdate = info.corp_sdate
            val edate = info.corp_edate
            // 開始日期
            val workDateStart = sdf1.parse(sdate)?.let { sdf2.format(it) }
            // When corp_onjob is 1 the end becomes the translated resume_workingInThere text and
            // corp_edate is not parsed at all.
            var workDateEnd: String? = ""
            // 結束日期 ( 在職 )
            if (info.corp_onjob == 1) {
                workDateEnd = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_workingInThere)
            } else {
                workDateEnd = sdf1.parse(edate)?.let { sdf2.format(it) }
            }

            return "${workDateStart} ~ ${workDateEnd}"
        } catch (e: Exception) {
        }

        // Any exception, such as an unparsable date, falls through to an empty string.
        return ""
    }

    /**
     * 組合自傳的日期顯示
     */
    fun getSelfImprovementDateRangeText(startDate: String, endDate: String): String {
        // Both empty gives ""; when only one is empty, a one-sided form below is chosen.
        if (startDate.isEmpty() && endDate.isEmpty()) return ""

        val yyyymm1 = startDate.reformatDate("yyyy/MM/dd", "yyyy/MM")
        val yyyymm2 = endDate.reformatDate("yyyy/MM/dd", "yyyy/MM")

        // A missing start shows only the end month followed by the resume_endImprovement text.
        if (startDate.isEmpty()) // yyyy/MM 結束整裡中
            return "${yyyymm2} ${LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_endImprovement)}"

        // 整理中
        if (endDate.isEmpty()) return "${yyyymm1}~${LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_isImprovementing)}"

        // yyyy/MM~yyyy/MM
        return "${yyyymm1}~${yyyymm2}"
    }

    /**
     * 取得錄音履歷收行時間
     */
    fun getVoiceResumeCreateDate(createTimeString: String?): String {
        try {
            // Drops everything from the first "." on, so a value with fractional seconds still
            // matches the input pattern; the time part is then discarded in the output.
            val combineTimeStr = createTimeString?.substringBefore(".")
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(combineTimeStr)
            return date?.let { outputFormat.format(date) } ?: ""
        } catch (e: Exception) {
            // Any failure in parsing yields an empty string instead of an exception.
            return ""
        }
    }

    /**
     * Matching ignores case because the extension is uppercased; it must come without a leading
     * dot, since ".pdf" falls to the generic icon.
     */
    fun getFileIconResIdByExtension(extension: String): Int {
        return when (extension.uppercase()) {
            "BMP", "GIF", "JPG", "PNG", "SWF" -> dorvovia.app1111.R.drawable.icon_16_file_jpg_png
            "DOC", "DOCX" -> dorvovia.app1111.R.drawable.icon_16_file_word
            "PDF" -> dorvovia.app1111.R.drawable.icon_16_file_pdf
            "PPT", "PPTX", "PPSX", "SLDX" -> dorvovia.app1111.R.drawable.icon_16_file_powerpoint
            "XLS", "XLSX" -> dorvovia.app1111.R.drawable.icon_16_file_excel
            else -> dorvovia.app1111.R.drawable.icon_16_file_other
        }
    }

    @JvmStatic
    fun getTranslatedOptionsText(text: String?): String {
        return if(text.isNullOrEmpty()) {
            ""
        } else{
            // Uses a comma separator, the same as the default of the two-argument overload.
            getTranslatedOptionsText(text, ",")
        }
    }

    @JvmStatic
    fun getTranslatedOptionsText(text: String?, separator: String = ","): String {
        return if(text.isNullOrEmpty()) {
            ""
        } else{
            // Each piece is translated on its own and rejoined with the same separator, so "a,b"
            // yields the translation of a, a comma, then the translation of b.
            text.split(separator).map {
                LanguageHelper.INSTANCE.getTranslatedText(it)
            }.joinToString(separator = separator)
        }
    }

    @JvmStatic
    fun getTranslatedCityName(code: String?): String {
        return if(code.isNullOrEmpty()) {
            ""
        } else{
            // Pieces that are not integers become 0, which maps to an empty string, so "abc,100"
            // keeps an empty slot before the comma.
            code.split(",").map { cityCode ->
                getTranslatedCityName(cityCode.toIntOrNull() ?: 0)
            }.joinToString(separator = ",")
        }
    }

    @JvmStatic
    fun getTranslatedCityCodeByName(cityName: String?): String {
        // Matches a city whose nameB followed by nameA equals the trimmed input; when none
        // matches, the raw name itself is translated instead.
        val baseOptionType: BaseOptionType? = ChangeType.getInstance().cityList.find {
            "${it.nameB}${it.nameA}" == cityName?.trim()
        }
        return baseOptionType?.let {
            getTranslatedCityName(baseOptionType.no)
        }?: LanguageHelper.INSTANCE.getTranslatedText(cityName)
    }

    @JvmStatic
    fun getTranslatedCityCodeByNames(cityNames: String?): String {
        return if(cityNames.isNullOrEmpty()) {
            ""
        } else{
            // Each name is trimmed before lookup, so spaces after commas do not break matching.
            cityNames.split(",").map { cityName ->
                getTranslatedCityCodeByName(cityName.trim())
            }.joinToString(separator = ",")
        }
    }

    @JvmStatic
    fun getTranslatedCityName(code: Int): String {
        // 0 means no city and returns "" without a lookup.
        if (code == 0) return ""
        val cityList = ChangeType.getInstance().cityList
        val city =
            LanguageHelper.INSTANCE.getTranslatedText(cityList.firstOrNull { it.no == code }?.nameA)
        val area =
            LanguageHelper.INSTANCE.getTranslatedText(cityList.firstOrNull { it.no == code }?.nameB)
        val street =
            LanguageHelper.INSTANCE.getTranslatedText(cityList.firstOrNull { it.no == code }?.nameC)

        // The %1000 check must come first because such codes also divide by 100: 3000 gives the
        // nameC text, 3100 gives nameB, and 3105 gives nameB, a space, then nameA.
        return when {
            code % 1000 == 0 -> street // 都合市
            code % 100 == 0 -> area // 縣市
            else -> "$area $city" // 鄉鎮
        }
    }

    /**
     * Persists through PreferenceHelper; isResumeAutoUpdate reads the same setting back.
     */
    fun setResumeAutoUpdate(isAutoUpdate: Boolean) {
        PreferenceHelper.setResumeAutoUpdate(isAutoUpdate)
    }

    fun isResumeAutoUpdate(): Boolean = PreferenceHelper.isResumeAutoUpdate()
}
