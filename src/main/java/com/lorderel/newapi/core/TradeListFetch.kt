/*
 * Packs the trade-list request into one AES field plus an agent entry. It then suspends on the
 * option-list endpoint and returns the Response unchanged.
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
 * Fetches the trade option list (action 20080) through [V5ApiService.baseVersionList].
 */
suspend fun fetchTradeList(repository: V5ApiRepository): Response<List<BaseOptionType>> {
    val originParams = BaseActionBody(ApiAction.getActionString(20080)!!)

    // Every property of the body becomes a "name=value" pair, followed by a "ditto" timestamp
    // 30 seconds ahead; the joined pairs are AES-encrypted into "actionfun".
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        list.add(property.name + "=" + (property.get(originParams)?.toString() ?: ""))
    }
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    // The joined text looks like "a=x&b=&ditto=1030000", and only its encrypted form enters the
    // map, so the plain pairs are never sent.
    val map = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    // The agent entry is added as plain text beside the encrypted field.
    map["agent"] = ParamsAgentUtil.getAgent()

    val service = repository.apiService
    return service.baseVersionList(map)
}
