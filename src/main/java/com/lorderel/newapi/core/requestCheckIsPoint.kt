/*
 * Sends the check-is-point request for one user and resume. A CheckIsPointBody is flattened by
 * reflection into name=value pairs, and a timestamp 30 seconds ahead is appended.
 * AesEncryptMethod.AES_Encode of the joined pairs becomes the actionfun header, beside the agent
 * header. The result is the raw Retrofit Response from apiService.checkIsPoint.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.CheckIsPointBody

import java.util.Objects

import kotlin.reflect.full.memberProperties

import retrofit2.Response

suspend fun requestCheckIsPoint(
    repository: V5ApiRepository,
    userData: UserData,
    resumeGuid: String
): Response<CheckIsPointData> {
    // requireNonNull throws NullPointerException before any request if the action string or a user
    // field is null.
    val body = CheckIsPointBody(
        action = Objects.requireNonNull(ApiAction.getActionString(30016)),
        userid = Objects.requireNonNull(userData.userID),
        guidNo = Objects.requireNonNull(userData.guidNo),
        talentNo = Objects.requireNonNull(userData.talentNo),
        resumeGuid = resumeGuid
    )

    // 將 body 的每個屬性轉成 "名稱=值"
    val paramList = ArrayList<String>()
    for (property in CheckIsPointBody::class.memberProperties) {
        paramList.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 附加 30 秒後的時間戳記
    paramList.add("ditto=" + (System.currentTimeMillis() + 30000L))

    val headMap = mutableMapOf(
        "actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", paramList))
    )
    headMap["agent"] = ParamsAgentUtil.getAgent()

    return repository.apiService.checkIsPoint(
        headMap
    )
}
