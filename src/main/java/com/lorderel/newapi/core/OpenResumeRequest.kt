/*
 * Sets a resume's open flag on the server with action 20063 and returns the response from
 * apiService.openResume. It builds the request the same way as the other builders in this package:
 * flatten the body, add the timestamp, AES-encode, then add the agent.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.BaseResumeResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.ResumeOpenedBody
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.openResumeRequest(
    userData: UserData,
    open: Boolean,
    resumeGuid: String): Response<BaseResumeResult> {
    apiService.run {
        // The Boolean open is sent as an Int, true as 1 and false as 0, so its flattened pair
        // always ends in =1 or =0.
        val apiBody = ResumeOpenedBody(
            ApiAction.getActionString(20063),
            resumeGuid,
            userData.guidNo,
            userData.talentNo,
            if (open) 1 else 0)
        val paramsList = ArrayList<String>().apply {
            for (property in ResumeOpenedBody::class.memberProperties) {
                add(property.name + "=" + (property.get(apiBody)?.toString() ?: ""))
            }
            // Timestamp 30 seconds ahead of now
            add("ditto=" + (System.currentTimeMillis() + 30000L))
        }
        // The plain query string stays local to this function; only its AES-encoded form goes into
        // the map, keyed actionfun.
        val paramsMap = TextUtils.join("&", paramsList).let {
            AesEncryptMethod.AES_Encode(it)
        }.let {
            mutableMapOf("actionfun" to it)
        }.run {
            apply { put("agent", ParamsAgentUtil.getAgent()) }
        }
        return openResume(paramsMap)
    }
}
