/*
 * Fetches work experience for one resume by sending action 20071 with the user's guidNo and
 * talentNo and the resume GUID through apiService.getWorkExperienceInfo.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.GetRStep4Body
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.fetchWorkExperienceInfo(userData: UserData, resumeGuid: String): Response<WorkExperienceData> {
    apiService.run {
        // Arguments are positional and must follow GetRStep4Body's constructor order: action
        // string, guidNo, talentNo, resumeGuid.
        val apiBody = GetRStep4Body(
            ApiAction.getActionString(20071),
            userData.guidNo,
            userData.talentNo,
            resumeGuid)
        val paramsList = ArrayList<String>().apply {
            for (property in GetRStep4Body::class.memberProperties) {
                // Values go in unescaped: properties a="x" and b=null join with the timestamp into
                // a=x&b=&ditto=…, and a value containing & or = lands in the string as is.
                add(property.name + "=" + (property.get(apiBody)?.toString() ?: ""))
            }
            // Timestamp 30 seconds ahead of now
            add("ditto=" + (System.currentTimeMillis() + 30000L))
        }
        val paramsMap = TextUtils.join("&", paramsList).let {
            AesEncryptMethod.AES_Encode(it)
        }.let {
            mutableMapOf("actionfun" to it)
        }.run {
            apply { put("agent", ParamsAgentUtil.getAgent()) }
        }
        return getWorkExperienceInfo(paramsMap)
    }
}
