/*
 * Serializable record of one API call: its URL, start and end timestamps, and request and response
 * bodies, all nullable.
 */
package com.lorderel.function.connect

import java.io.Serializable

data class ApiNetworkInfoData(
    // API URL
    val apiUrl: String? = null,
    val startTimeStamp: String? = null,
    val endTimeStamp: String? = null,
    // API Request Body
    val requestBody: String? = null,
    // API Response Body
    val responseBody: String? = null
) : Serializable
