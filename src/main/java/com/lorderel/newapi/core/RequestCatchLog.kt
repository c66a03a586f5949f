/*
 * Sends a single catch-log call and returns Retrofit's Response unchanged, leaving HTTP status and
 * body for the caller to inspect; both branches build the same parameter set from identical
 * arguments.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.CatchLogResponse

import retrofit2.Response

/**
 * 送 Catch Log 的真正網路實作。
 *
 * [extraMap] 為空時直接以 catch log 參數 map 呼叫 `catchLog`；
 * 否則把 [extraMap] 與 catch log 參數合併後轉成 JsonObject，改呼叫 `catchLogJsonObj`。
 */
internal suspend fun I18nApiRepository.requestCatchLog(
    extraMap: Map<String, Any>,
    logName: String?,
    event: String?,
    itemName: String?,
    tNo: String?,
    group: String?,
    uuid: String?,
    otd: String?,
    deviceId: String?,
    age: Int?,
    gender: Int?,
    fcmToken: String?,
    locationCache: LocationCache?,
): Response<CatchLogResponse> {
    return if (extraMap.isNotEmpty()) {
        // The catch-log parameters are the right operand of +, so when both sides hold the same
        // key the parameter value replaces the extra entry; for example, if both hold key k, the
        // parameter's value for k is what gets sent.
        val jsonBody = gsonInstance.toJsonTree(
            extraMap + paramFactory.catchLogParams(
                logName = logName,
                event = event,
                itemName = itemName,
                tNo = tNo,
                group = group,
                uuid = uuid,
                otd = otd,
                deviceId = deviceId,
                age = age,
                gender = gender,
                fcmToken = fcmToken,
                locationCache = locationCache,
            ),
        ).asJsonObject
        retrofitService.catchLogJsonObj(jsonBody)
    } else {
        // An empty extraMap skips Gson entirely and sends the parameter map directly.
        retrofitService.catchLog(
            paramFactory.catchLogParams(
                logName = logName,
                event = event,
                itemName = itemName,
                tNo = tNo,
                group = group,
                uuid = uuid,
                otd = otd,
                deviceId = deviceId,
                age = age,
                gender = gender,
                fcmToken = fcmToken,
                locationCache = locationCache,
            ),
        )
    }
}
