/*
 * Sends action 30014 through apiService.baseVersionList and returns the raw Retrofit response.
 * Each property of the BaseActionBody becomes a name=value pair, a timestamp pair is added, the
 * pairs are joined with & and AES-encoded under the key actionfun, and the agent string is put
 * beside it.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.fetchWorkAbilityList(): Response<List<BaseOptionType>> {
    apiService.run {
        val apiBody = ApiAction.getActionString(30014)
            .let { BaseActionBody(it) }
        val paramsList = ArrayList<String>().apply {
            for (property in BaseActionBody::class.memberProperties) {
                // A null property is still sent, as an empty value in the form name=, so the set
                // of keys never depends on which fields are filled.
                add(property.name + "=" + (property.get(apiBody)?.toString() ?: ""))
            }
            // Timestamp 30 seconds ahead of now
            add("ditto=" + (System.currentTimeMillis() + 30000L))
        }
        val paramsMap = TextUtils.join("&", paramsList).let {
            AesEncryptMethod.AES_Encode(it)
        }.let {
            mutableMapOf("actionfun" to it)
        }.run {
            apply { put("agent", ParamsAgentUtil.getAgent()) }
        }
        return baseVersionList(paramsMap)
    }
}
