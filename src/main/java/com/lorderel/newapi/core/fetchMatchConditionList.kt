/*
 * Requests the matching condition options and suspends until apiService.matchItemArray answers
 * with AllMatchConditionTypeData. The request is built like the list fetches: reflected
 * BaseActionBody pairs plus a ditto timestamp, joined with "&", encoded into actionfun and sent
 * with the agent.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import java.util.ArrayList
import java.util.Objects

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * 符合條件的選項們
 * */
suspend fun V5ApiRepository.fetchMatchConditionList(): Response<AllMatchConditionTypeData> {
    // A null action string makes requireNonNull throw before any network work.
    val body = BaseActionBody(Objects.requireNonNull(ApiAction.getActionString(30026)))
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        list.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 目前時間往後 30 秒
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    // At a clock of 1000 ms the last pair reads "ditto=31000" before encoding.
    val map = hashMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()
    // Unlike the option lists, this uses matchItemArray and a different response type.
    return apiService.matchItemArray(map)
}
