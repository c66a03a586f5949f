/*
 * Builds the request body for modifying one work-experience entry: a resume identifier plus a
 * single CorpInfo whose field names on the wire come from the Gson SerializedName annotations. The
 * companion's extension functions convert a WorkDetailInfo into that shape. They trim text, turn
 * integer flags into booleans (only 1 is true), pair duty codes with month counts and normalize
 * dates to yyyy-MM-dd, falling back to 1911-01-01. toModifyBody is the entry point, and it wraps
 * the converted CorpInfo with the caller's resume id.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 修改工作經驗請求 Body
 */
data class ModifyWorkExperienceBody(
    @SerializedName("ResumeGuid") val resumeGuid: String,
    @SerializedName("Corp_Info") val corpInfo: CorpInfo
) {
    data class CorpInfo(
        @SerializedName("Corp_Id") val corpId: String,
        @SerializedName("DelCorp_Id") val delCorpId: String,
        @SerializedName("Corp_Role") val corpRole: Int,
        @SerializedName("Corp_Organ") val corpOrgan: String,
        @SerializedName("Corp_Hidden") val corpHidden: Boolean,
        @SerializedName("Corp_Trade") val corpTrade: Int,
        @SerializedName("Corp_Duties") val corpDuties: List<CorpDuty>,
        @SerializedName("Corp_City") val corpCity: Int,
        @SerializedName("Corp_SDate") val corpSDate: String,
        @SerializedName("Corp_EDate") val corpEDate: String,
        @SerializedName("Corp_OnJob") val corpOnJob: Boolean,
        @SerializedName("Corp_Position") val corpPosition: String,
        @SerializedName("Corp_Salary") val corpSalary: Int,
        @SerializedName("Corp_Salary_Type") val corpSalaryType: Int,
        @SerializedName("Corp_Salary_Months") val corpSalaryMonths: Int,
        @SerializedName("Corp_Salary_Bonus") val corpSalaryBonus: Int,
        @SerializedName("Corp_Salary_Hidden") val corpSalaryHidden: Boolean,
        @SerializedName("Corp_Scale") val corpScale: Int,
        @SerializedName("Corp_Staff") val corpStaff: Int,
        @SerializedName("Corp_Descript") val corpDescript: String
    )

    /**
     * One duty code paired with its month count. convertToCorpInfo builds these by position from
     * two comma-separated strings.
     */
    data class CorpDuty(
        @SerializedName("Corp_Duty") val corpDuty: Int,
        @SerializedName("Corp_Month") val corpMonth: Int
    )

    /**
     * The date formats are created once and reused by every conversion call.
     */
    companion object {
        // 支援兩種常見輸入：yyyy-MM-dd、yyyy/MM/dd
        private val inputFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN),
            SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN)
        )
        // 送 API 時統一輸出 yyyy-MM-dd
        private val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)

        /**
         * 規則：
         * - 空字串 → 回 null
         * - 能解析 → 格式化成 yyyy-MM-dd
         * - 解不了 → 回 null
         */
        private fun normalizeDateOrNull(dateStr: String?): String? {
            // Null input and whitespace-only input both end up empty, so both return null.
            val s = dateStr?.trim().orEmpty()
            if (s.isEmpty()) return null

            // Formats are tried in list order and the first successful parse wins. For
            // "2020/03/05", the hyphen pattern throws, the exception is caught, and the slash
            // pattern gives "2020-03-05".
            for (fmt in inputFormats) {
                try {
                    val d = fmt.parse(s)
                    if (d != null) return outputFormat.format(d)
                } catch (_: Throwable) { /* try next format */ }
            }
            // 解不了就回 null
            return null
        }

        /**
         * " 3, ,5," gives ["3", "5"]. An empty string gives an empty list.
         */
        private fun splitCsvClean(str: String): List<String> =
            str.split(',').map { it.trim() }.filter { it.isNotEmpty() }

        /**
         * 從 WorkDetailInfo 轉換為 CorpInfo
         *
         * 規則：
         * - 起始日期：沿用 normalizeDateOrNull；解不了或未填 → 1911-01-01
         * - 結束日期：在職或未填 → 1911-01-01；否則同起始日期處理。
         */
        fun WorkDetailInfo.convertToCorpInfo(): CorpInfo {
            // Entries that are not integers are dropped before pairing, so each later duty shifts
            // onto a different month.
            val dutyList = splitCsvClean(corp_duty).mapNotNull { it.toIntOrNull() }
            val monthList = splitCsvClean(corp_month).mapNotNull { it.toIntOrNull() }
            // zip stops at the shorter list. Duties "101,102,103" with months "12,6" give two
            // CorpDuty values, and 103 is discarded.
            val duties = dutyList.zip(monthList).map { CorpDuty(it.first, it.second) }

            val sDate = normalizeDateOrNull(corp_sdate) ?: "1911-01-01"
            // Only corp_onjob == 1 counts as currently employed. Any other value with a non-blank
            // end date uses that date.
            val eDate = if (corp_onjob != 1 && corp_edate.isNotBlank()) {
                // 非在職且有填日期 → 以填的為準；解不出就回 1911-01-01
                normalizeDateOrNull(corp_edate) ?: "1911-01-01"
            } else {
                // 目前在職或未填 → 固定送 1911-01-01
                "1911-01-01"
            }

            // delCorpId is always sent empty from this conversion. The hidden flags become true
            // only when their source value is exactly 1.
            return CorpInfo(
                corpId = corp_id.trim(),
                delCorpId = "",
                corpRole = corp_role,
                corpOrgan = corp_organ.trim(),
                corpHidden = corp_hidden == 1,
                corpTrade = corp_trade,
                corpDuties = duties,
                corpCity = corp_city.toInt(),
                corpSDate = sDate,
                corpEDate = eDate,
                corpOnJob = (corp_onjob == 1),
                corpPosition = corp_position.trim(),
                corpSalary = corp_salary,
                corpSalaryType = corp_salary_type,
                corpSalaryMonths = corp_salary_months,
                corpSalaryBonus = corp_salary_bonus,
                corpSalaryHidden = corp_salary_hidden == 1,
                corpScale = corp_scale,
                corpStaff = corp_staff,
                corpDescript = corp_descript.trim()
            )
        }

        /**
         * 便捷方法：從 WorkDetailInfo 轉換為 ModifyWorkExperienceBody
         */
        fun WorkDetailInfo.toModifyBody(resumeGuid: String): ModifyWorkExperienceBody {
            // convertToCorpInfo runs on the same WorkDetailInfo receiver, so it applies every
            // default and normalization above.
            return ModifyWorkExperienceBody(
                resumeGuid = resumeGuid,
                corpInfo = convertToCorpInfo()
            )
        }
    }
}
