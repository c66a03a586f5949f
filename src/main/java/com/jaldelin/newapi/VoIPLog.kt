/*
 * The call of the last run that may still be open on the server: the user's account number, the
 * call log id and the device, kept as JSON in the VoIP preferences until it is reported closed.
 */
package com.jaldelin.newapi

import kotlinx.serialization.Serializable

@Serializable
data class VoIPLog(
    val accountNo: Int,
    val logId: Int,
    val deviceId: String
)
