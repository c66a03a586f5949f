/*
 * Carries out each interface call as a Ktor POST. A builder lambda sets the method, URL, body and
 * body type, and the converter helper sends the request and turns the reply into an ApiResponse
 * using the reified return type. The base URL, client and helper come from a Ktorfit instance and
 * are kept for the object's lifetime.
 */
package com.melnero.shared.api.resumecheckup

import com.melnero.shared.dto.ResumeAiCountRequest
import com.melnero.shared.dto.ResumeAiCountResponse
import com.melnero.shared.dto.ResumeCheckRequest
import com.melnero.shared.dto.ResumeCheckResponse
import com.skydoves.sandwich.ApiResponse

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

import kotlin.reflect.typeOf

/**
 * This is a machine-generated code.
 * Please don't edit this code by yourself.
 */
@OptIn(InternalAPI::class)
internal class _ResumeCheckupApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : ResumeCheckupApi {
  override suspend fun getResumeAiCount(`request`: ResumeAiCountRequest):
      ApiResponse<ResumeAiCountResponse> {
    // The lambda only describes the request. It runs when the helper builds the request, so the
    // same steps apply on every call.
    val _ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse("POST")
      url {
        // The URL is built by plain string concatenation, so the base must end with a slash. A
        // base of "api/" gives "api/get-resumeai-count", while "api" would give
        // "apiget-resumeai-count".
        takeFrom(_baseUrl + "get-resumeai-count")
      }
      if (request == null) {
        body = NullBody
        bodyType = TypeInfo(ResumeAiCountRequest::class, runCatching {
              typeOf<ResumeAiCountRequest>()
            }.getOrNull())
      } else {
        body = request
        // The KType lets the serializer handle generic types. If typeOf fails on a platform,
        // runCatching yields null and only the class is used.
        bodyType = TypeInfo(ResumeAiCountRequest::class, runCatching {
              typeOf<ResumeAiCountRequest>()
            }.getOrNull())
      }
    }
    // The return type keeps its type argument so the converter factory can tell which payload to
    // decode inside ApiResponse.
    val returnTypeInfo = TypeInfo(ApiResponse::class, runCatching {
          typeOf<ApiResponse<ResumeAiCountResponse>>()
        }.getOrNull())
    // The helper's result is nullable, and the !! turns a null into a NullPointerException instead
    // of returning it.
    return _helper.suspendRequest(_httpClient, _ext, returnTypeInfo)!!
  }

  override suspend fun postNewResumeCheck(`request`: ResumeCheckRequest):
      ApiResponse<ResumeCheckResponse> {
    val _ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse("POST")
      url {
        takeFrom(_baseUrl + "update-resumecheck")
      }
      if (request == null) {
        body = NullBody
        bodyType = TypeInfo(ResumeCheckRequest::class, runCatching {
              typeOf<ResumeCheckRequest>()
            }.getOrNull())
      } else {
        body = request
        bodyType = TypeInfo(ResumeCheckRequest::class, runCatching {
              typeOf<ResumeCheckRequest>()
            }.getOrNull())
      }
    }
    val returnTypeInfo = TypeInfo(ApiResponse::class, runCatching {
          typeOf<ApiResponse<ResumeCheckResponse>>()
        }.getOrNull())
    return _helper.suspendRequest(_httpClient, _ext, returnTypeInfo)!!
  }

  override suspend fun waitForResult(`request`: ResumeCheckResponse.ResumeCheckAnalyzing):
      ApiResponse<ResumeCheckResponse> {
    val _ext: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse("POST")
      url {
        // This uses the same path as postNewResumeCheck; the two calls differ only in the type of
        // body they send.
        takeFrom(_baseUrl + "update-resumecheck")
      }
      if (request == null) {
        body = NullBody
        bodyType = TypeInfo(ResumeCheckResponse.ResumeCheckAnalyzing::class,
                  runCatching {
              typeOf<ResumeCheckResponse.ResumeCheckAnalyzing>()
            }.getOrNull())
      } else {
        body = request
        bodyType = TypeInfo(ResumeCheckResponse.ResumeCheckAnalyzing::class,
                  runCatching {
              typeOf<ResumeCheckResponse.ResumeCheckAnalyzing>()
            }.getOrNull())
      }
    }
    val returnTypeInfo = TypeInfo(ApiResponse::class, runCatching {
          typeOf<ApiResponse<ResumeCheckResponse>>()
        }.getOrNull())
    return _helper.suspendRequest(_httpClient, _ext, returnTypeInfo)!!
  }
}
