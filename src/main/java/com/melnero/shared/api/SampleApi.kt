/*
 * Declares one POST endpoint that sends an Ip as JSON and returns a JsonObject wrapped in
 * ApiResponse.
 */
package com.melnero.shared.api

import com.skydoves.sandwich.ApiResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Headers
import de.jensklingenberg.ktorfit.http.POST
import kotlinx.serialization.json.JsonObject

interface SampleApi {
    @POST("post")
    @Headers("Content-Type: application/json")
    suspend fun post(@Body ip: Ip): ApiResponse<JsonObject>
}
