/*
 * Provides shared request fields. The platform defaults to 16, and appVersion is fetched from Koin
 * by the AppVersion qualifier, so Koin must be started before construction.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

open class BaseBody(
    val platform: Int = 16,
    @SerializedName("app_version")
    val appVersion: String = KoinJavaComponent.getKoin().get<String>(named("AppVersion"))
)
