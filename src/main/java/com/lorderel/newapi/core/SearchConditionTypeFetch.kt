/*
 * Produces the encrypted parameter map for the search condition request and awaits the service
 * call. It gives back the untyped JSON Response without reading its body.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody
import com.google.gson.JsonElement

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * Fetches the search condition type data (action 20090) through [V5ApiService.searchItemArray].
 */
suspend fun fetchSearchConditionType(repository: V5ApiRepository): Response<JsonElement> {
    val originParams = BaseActionBody(ApiAction.getActionString(20090)!!)

    // Every property of the body becomes a "name=value" pair, followed by a "ditto" timestamp
    // 30 seconds ahead; the joined pairs are AES-encrypted into "actionfun".
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        list.add(property.name + "=" + (property.get(originParams)?.toString() ?: ""))
    }
    // With the clock at 1,000,000 ms the pair reads "ditto=1030000", and it is appended last,
    // after all the body properties.
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    val map = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()

    val service = repository.apiService
    // Non-2xx statuses arrive inside the returned Response, while connection failures propagate as
    // exceptions.
    return service.searchItemArray(map)
}
