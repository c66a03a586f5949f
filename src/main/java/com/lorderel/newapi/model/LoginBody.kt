/*
 * Describes the JSON body of a login request for Gson. Account, password and site must always be
 * given, while code, captcha and device default to null so callers can leave them out. Device and
 * Captcha become nested JSON objects under the "device" and "captcha" keys.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class LoginBody(
        @SerializedName("account")
        val account: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("site")
        val site: String,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("captcha")
        val captcha: Captcha? = null,
        @SerializedName("device")
        val device: Device? = null
) : BaseBody() {

    /**
     * Every device field is nullable, so any of them may be left unset.
     */
    data class Device(
            @SerializedName("platform")
            val platform: String?,
            @SerializedName("location")
            val location: String?,
            @SerializedName("latitude")
            val latitude: String?,
            @SerializedName("longitude")
            val longitude: String?,
            @SerializedName("device_name")
            val deviceName: String?,
            @SerializedName("browser")
            val browser: String?
    )

    /**
     * This "code" sits inside the "captcha" object and is separate from the top-level "code" of
     * the login body.
     */
    data class Captcha(
            @SerializedName("encrypt")
            val encrypt: String?,
            @SerializedName("code")
            val code: String?
    )
}
