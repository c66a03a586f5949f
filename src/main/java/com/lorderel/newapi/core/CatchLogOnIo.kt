/*
 * Runs the catch-log request on the IO dispatcher and suspends the caller until it finishes,
 * returning its Response with the body type widened to a wildcard.
 */
package com.lorderel.newapi.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * 切到 `Dispatchers.IO` 打 catch log。
 */
internal suspend fun I18nApiRepository.catchLogOnIo(
    extraMap: Map<String, Any>,
    logName: String?, event: String?, itemName: String?, tNo: String?,
    group: String?, uuid: String?, otd: String?, deviceId: String?,
    age: Int?, gender: Int?, fcmToken: String?,
    locationCache: LocationCache?,
): Response<*> {
    return withContext(Dispatchers.IO) {
        // Exceptions thrown here propagate out of withContext to the caller.
        requestCatchLog(
            extraMap = extraMap,
            logName = logName, event = event, itemName = itemName, tNo = tNo,
            group = group, uuid = uuid, otd = otd, deviceId = deviceId,
            age = age, gender = gender, fcmToken = fcmToken,
            locationCache = locationCache,
        )
    }
}
