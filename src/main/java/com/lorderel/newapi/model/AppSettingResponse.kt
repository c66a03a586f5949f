/*
 * Holds an app-setting reply as one result string, still unparsed.
 */
package com.lorderel.newapi.model

data class AppSettingResponse(
    val result: String
)
