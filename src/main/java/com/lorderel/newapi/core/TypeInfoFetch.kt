/*
 * Assembles the encrypted parameters for the resume menu type request and suspends until the
 * service answers. It hands the typed Response back to the caller unchecked.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.AllResumeMenuTypeData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import kotlin.reflect.full.memberProperties

import retrofit2.Response

/**
 * Fetches the resume menu type data (action 20089) through [V5ApiService.resumeItemArray].
 */
suspend fun fetchTypeInfo(repository: V5ApiRepository): Response<AllResumeMenuTypeData> {
    // An unmapped action code makes the !! throw NullPointerException, so no request is attempted.
    val originParams = BaseActionBody(ApiAction.getActionString(20089)!!)

    // Every property of the body becomes a "name=value" pair, followed by a "ditto" timestamp
    // 30 seconds ahead; the joined pairs are AES-encrypted into "actionfun".
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        list.add(property.name + "=" + (property.get(originParams)?.toString() ?: ""))
    }
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    val map = mutableMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    // This is added after encryption, so the agent value is sent in plain form, outside the
    // encrypted payload.
    map["agent"] = ParamsAgentUtil.getAgent()

    val service = repository.apiService
    return service.resumeItemArray(map)
}
