/*
 * Builds the school-list request parameters and hides them inside one encrypted field plus a plain
 * agent value. It then suspends on the Retrofit call and returns the raw Response for the caller
 * to inspect.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * Fetches the school option list (action 20083) through [V5ApiService.baseVersionList].
 */
suspend fun fetchSchoolList(repository: V5ApiRepository): Response<List<BaseOptionType>> {
    // If no string is mapped for the code, the !! throws NullPointerException before any request
    // is built.
    val originParams = BaseActionBody(ApiAction.getActionString(20083)!!)

    // Every property of the body becomes a "name=value" pair, followed by a "ditto" timestamp
    // 30 seconds ahead; the joined pairs are AES-encrypted into "actionfun".
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        // A null property yields "name=", so every property still adds a pair.
        list.add(property.name + "=" + (property.get(originParams)?.toString() ?: ""))
    }
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    val map = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()

    val service = repository.apiService
    return service.baseVersionList(map)
}
