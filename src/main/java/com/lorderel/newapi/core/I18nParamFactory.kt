/*
 * Builds the parameter maps and request bodies of the i18n API. Each carries the i18n security key,
 * the platform code 16, the app's uuid, the talent number and the os name; the talent number and
 * uuid are read anew on every call.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.core.utils.UuidProvider
import com.lorderel.newapi.model.GetOsVersionBody
import com.lorderel.newapi.model.LanguagePackBody
import com.lorderel.newapi.model.RecordCheckStatusBody
import com.lorderel.newapi.model.RecordDetectInfoBody
import com.lorderel.newapi.model.RecordFinishedBody

class I18nParamFactory(
    private val appInfoProvider: AppInfoProvider,
    private val uuidProvider: UuidProvider,
) {
    private val uuid: String get() = uuidProvider.current()
    private val tNo: String get() = appInfoProvider.getTalentNo()

    fun baseMap(): HashMap<String, String> = hashMapOf(
        "security_key" to ApiConfig.i18nSecurityKey,
        "platform" to PLATFORM,
        "uuid" to uuid,
        "tNo" to tNo,
        "os" to OS,
    )

    fun jobLangListQuery(): Map<String, String> = baseMap()

    fun languagePackBody(languageCode: String) =
        LanguagePackBody(languageCode = languageCode, uuid = uuid, tNo = tNo, os = OS)

    fun getOsVersionBody(osVersion: String, appVersion: String) =
        GetOsVersionBody(osVersion = osVersion, appVersion = appVersion, uuid = uuid, tNo = tNo, os = OS)

    fun recordCheckStatusBody(uuid: String) = RecordCheckStatusBody(uuid = uuid, tNo = tNo, os = OS)

    fun recordDetectInfoBody(talentNo: Int) =
        RecordDetectInfoBody(talentNo = talentNo, tNo = tNo, os = OS, uuid = uuid)

    fun recordFinishedBody(uuid: String, analyticsStatus: String) =
        RecordFinishedBody(analyticsStatus = analyticsStatus, uuid = uuid, tNo = tNo, os = OS)

    /**
     * Null values are left out, since a form field cannot carry null; the position is sent only
     * when the cache holds one.
     */
    fun catchLogParams(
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
    ): Map<String, String> {
        val location = locationCache?.get()
        return linkedMapOf(
            "security_key" to ApiConfig.i18nSecurityKey,
            "platform" to PLATFORM,
            "log_name" to logName,
            "event" to event,
            "item_name" to itemName,
            "t_no" to tNo,
            "group" to group,
            "uuid" to uuid,
            "otd" to otd,
            "device_id" to deviceId,
            "age" to age?.toString(),
            "gender" to gender?.toString(),
            "fcm_token" to fcmToken,
            "lat" to location?.latitude?.toString(),
            "lon" to location?.longitude?.toString(),
        ).filterValues { it != null }.mapValues { it.value!! }
    }

    private companion object {
        const val PLATFORM = "16"
        const val OS = "android"
    }
}
