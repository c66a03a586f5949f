/*
 * Sends a caller-built ThirdPartyLinkAccountBody through apiService.thirdPartyLinkAccount and
 * returns the CollectResult response. Unlike the other builders here, no action string is looked
 * up in this function: only the passed body's contents are encrypted.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.ThirdPartyLinkAccountBody
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.thirdPartyLinkAccountRequest(
    body: ThirdPartyLinkAccountBody
): Response<CollectResult> {
    apiService.run {
        val paramsList = ArrayList<String>().apply {
            for (property in ThirdPartyLinkAccountBody::class.memberProperties) {
                // Reflection reads the passed body, so every property the caller sets is sent, and
                // a null property goes out as an empty value.
                add(property.name + "=" + (property.get(body)?.toString() ?: ""))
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
        return thirdPartyLinkAccount(paramsMap)
    }
}
