/*
 * Implements SampleApi by building each request as a builder lambda and passing it, with the
 * expected response type, to Ktorfit's converter helper.
 */
package com.melnero.shared.api

import com.skydoves.sandwich.ApiResponse
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject

class _SampleApiImpl(private val _baseUrl: String, private val _httpClient: HttpClient, private val _helper: KtorfitConverterHelper) : SampleApi {
  override suspend fun post(ip: Ip): ApiResponse<JsonObject> {
    val _request: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse("POST")
      url {
        // Plain concatenation: the base URL needs a trailing slash so post becomes its own path
        // segment.
        takeFrom(_baseUrl + "post")
      }
      setBody(ip)
      headers {
        append("Content-Type", "application/json")
      }
    }
    // The type info lets the registered converter produce an ApiResponse; the helper's untyped
    // result is cast back.
    return _helper.suspendRequest<ApiResponse<JsonObject>>(_httpClient, _request, typeInfo<ApiResponse<JsonObject>>())!!
  }
}

fun Ktorfit.createSampleApi(): SampleApi {
	return _SampleApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
}
