/*
 * Requests the duty category list for one work type and suspends until apiService.baseVersionList
 * answers. A DutyListBody carries the action string and workType, its reflected properties are
 * flattened into name=value pairs with a trailing ditto timestamp, and the encoded string plus
 * agent form the query map.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.DutyListBody

import java.util.ArrayList
import java.util.Objects

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * 新甲方? 職務類別清單
 * */
suspend fun V5ApiRepository.fetchDutyList(workType: Int): Response<List<BaseOptionType>> {
    // The action string must be non-null or requireNonNull throws before the call.
    val body = DutyListBody(
        Objects.requireNonNull(ApiAction.getActionString(20082)),
        workType
    )
    val list = ArrayList<String>()
    // workType reaches the server only as one of these reflected pairs, not as a separate
    // parameter.
    for (property in DutyListBody::class.memberProperties) {
        list.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 目前時間往後 30 秒
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    // Only the encoded string is sent as actionfun; the plain pairs are never put in the map.
    val map = hashMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()
    return apiService.baseVersionList(map)
}
