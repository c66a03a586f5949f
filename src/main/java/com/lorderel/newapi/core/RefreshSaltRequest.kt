/*
 * Requests fresh salt data for one talentNo by sending action 20153 through
 * apiService.refreshSalt.
 */
package com.lorderel.newapi.core

import android.text.TextUtils
import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.RefreshSaltData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.RefreshSaltBody
import kotlin.reflect.full.memberProperties
import retrofit2.Response

internal suspend fun V5ApiRepository.refreshSaltRequest(talentNo: String): Response<RefreshSaltData> {
    apiService.run {
        val apiBody = ApiAction.getActionString(20153)
            .let { RefreshSaltBody(it, talentNo) }
        // Pairs come from reflection over RefreshSaltBody, so a property added to that class is
        // sent with no change here.
        val paramsList = ArrayList<String>().apply {
            for (property in RefreshSaltBody::class.memberProperties) {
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
            // run returns the result of apply, which is the same mutable map, now holding both
            // actionfun and agent.
            apply { put("agent", ParamsAgentUtil.getAgent()) }
        }
        return refreshSalt(paramsMap)
    }
}
