package com.lorderel.newapi.model

/**
 * Holds the IP address string returned by an IP lookup call.
 */
data class IpResponse(
    val ip: String
)
