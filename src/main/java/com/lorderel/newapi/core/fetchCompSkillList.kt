/*
 * Requests the company skill option list and suspends until apiService.baseVersionList answers.
 * The reflected properties of a BaseActionBody become name=value pairs, a timestamp pair is added,
 * and the joined text goes through AesEncryptMethod.AES_Encode as the single actionfun parameter,
 * sent with the agent.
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
 * 新甲方? 技能清單
 * */
suspend fun V5ApiRepository.fetchCompSkillList(): Response<List<BaseOptionType>> {
    // requireNonNull throws a NullPointerException before any request is built if the action
    // string is null.
    val body = BaseActionBody(Objects.requireNonNull(ApiAction.getActionString(20088)))
    val list = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        // A null property value gives an empty value, as in "name=".
        list.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 目前時間往後 30 秒
    list.add("ditto=" + (System.currentTimeMillis() + 30000L))
    // Pairs are joined with "&", so a body with one property yields "name=value&ditto=31000" when
    // the clock reads 1000 ms.
    val map = hashMapOf("actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", list)))
    map["agent"] = ParamsAgentUtil.getAgent()
    return apiService.baseVersionList(map)
}
