/*
 * Fetches basic info for one resume. A GetRStep1Body is built from the user's guid number, talent
 * number and the resume guid; its properties are joined into key=value pairs with a ditto entry,
 * AES-encoded into actionfun, and posted with agent through apiService.getResumeBasicInfo.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.GetRStep1Body

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchResumeBasicInfo(
    userData: UserData,
    resumeGuid: String
): Response<BasicInfoData> {

    val body = GetRStep1Body(
        ApiAction.getActionString(20065),
        userData.getGuidNo(),
        userData.getTalentNo(),
        resumeGuid
    )
    val ordered = GetRStep1Body::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        ordered.forEach{ (key, value) -> add("$key=$value") }
        // Called only after every body pair is in the list, with a time 30000 ms ahead of now.
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.getResumeBasicInfo(body2)
}
