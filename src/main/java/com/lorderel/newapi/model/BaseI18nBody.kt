/*
 * Base for request bodies that carry a security key from ApiConfig and the platform "16" as a
 * string; subclasses must supply uuid, os and tNo.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.core.ApiConfig
import com.google.gson.annotations.SerializedName

abstract class BaseI18nBody(
    @SerializedName("security_key")
    val securityKey: String = ApiConfig.i18nSecurityKey,
    val platform: String = "16"
) {
    abstract val uuid: String
    abstract val os: String
    abstract val tNo: String
}
