/*
 * Serializable payload carrying one IP address string as the request body.
 */
package com.melnero.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class Ip(val ip: String)
