/*
 * Logs in with a caller-supplied V5ThirdPartyLoginBody and returns the UserData response. The body
 * is flattened, timestamped, AES-encoded under actionfun and sent with the agent string.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.V5ThirdPartyLoginBody
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.thirdPartyLoginRequest(body: V5ThirdPartyLoginBody): Response<UserData> {
    apiService.run {
        val paramsList = ArrayList<String>().apply {
            for (property in V5ThirdPartyLoginBody::class.memberProperties) {
                add(property.name + "=" + (property.get(body)?.toString() ?: ""))
            }
            // Timestamp 30 seconds ahead of now
            add("ditto=" + (System.currentTimeMillis() + 30000L))
        }
        // The timestamp is fixed when the list is built, before encryption, so a delay before the
        // network call does not change the value sent.
        val paramsMap = TextUtils.join("&", paramsList).let {
            AesEncryptMethod.AES_Encode(it)
        }.let {
            mutableMapOf("actionfun" to it)
        }.run {
            apply { put("agent", ParamsAgentUtil.getAgent()) }
        }
        return thirdPartyLogin(paramsMap)
    }
}
