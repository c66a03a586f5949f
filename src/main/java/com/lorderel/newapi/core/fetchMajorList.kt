/*
 * Requests the academic major list and suspends until apiService.baseVersionList answers. It
 * builds a BaseActionBody, flattens its reflected properties into name=value pairs, appends a
 * ditto timestamp, encodes the joined string as actionfun and adds the agent before the call.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import java.util.ArrayList
import java.util.Objects

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * 新甲方? 科系清單
 * */
suspend fun V5ApiRepository.fetchMajorList(): Response<List<BaseOptionType>> {
    // requireNonNull throws a NullPointerException if the action string is null, so no request is
    // sent.
    val body = BaseActionBody(Objects.requireNonNull(ApiAction.getActionString(20086)))
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        // Null values become empty strings, giving pairs like "name=".
        list.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 目前時間往後 30 秒
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    val map = hashMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()
    // Only the action string differs from the skill list request; the endpoint is the same.
    return apiService.baseVersionList(map)
}
