/*
 * Asks an IP lookup service for the device's public address, answered as JSON {"ip": "..."}.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.IpResponse
import retrofit2.http.GET

interface IpifyApi {
    @GET("?format=json")
    suspend fun getPublicIP(): IpResponse
}
