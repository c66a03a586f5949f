/*
 * Turns Retrofit outcomes into ResultHttpData records through either a callback path or a suspend
 * path. Both paths build the record with one of two convertToResultHttpData overloads: one takes a
 * received Response and the other a thrown Exception. They then report the action name and
 * response time through the listener in RetrofitApiManager's companion before returning the
 * result. Failures are also reported through onAPICallFailed. Helpers derive API info, timing and
 * request body text from OkHttp's raw request and response.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.ApiAction
import com.lorderel.function.connect.ApiNetworkInfoData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.Utils
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Callback variant: the call from apiCall is enqueued, and Retrofit invokes one of onResponse or
 * onFailure, which delivers the converted record to listener.
 */
fun <T> getResultHttpData(
    action: Int, apiCall: () -> Call<T>, listener: ConnectListener, subTag: String = ""
) {
    apiCall().enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val result = response.convertToResultHttpData(action)
            sendFirebaseApiEvent(result, subTag)
            listener.onResult(result)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // A Throwable that is not an Exception, such as an Error, becomes a blank Exception,
            // which falls to the else branch with rtnCode 0.
            val exception = (t as? Exception) ?: Exception()
            val result = exception.convertToResultHttpData(action).apply {
                apiInfo = createExceptionApiInfo(ApiAction.getActionString(action))
            }
            RetrofitApiManager.firebaseApiEventListener?.onAPICallFailed(action, t)
            sendFirebaseApiEvent(result, subTag)
            listener.onResult(result)
        }
    })
}

fun Exception.convertToResultHttpData(action: Int): ResultHttpData {
    return ResultHttpData().apply {
        this.action = action
        this.actionName = ApiAction.getActionString(action)

        // SocketTimeoutException is an InterruptedIOException, which is an IOException, so
        // timeouts must match before the general IOException case. Every failure records
        // Long.MAX_VALUE as respTime instead of a measured duration.
        when (this@convertToResultHttpData) {
            is SocketTimeoutException,
            is InterruptedIOException -> {
                rtnCode = -1
                respTime = Long.MAX_VALUE
                apiInfo = createExceptionApiInfo(actionName)
            }

            is IOException -> {
                rtnCode = 0
                respTime = Long.MAX_VALUE
                apiInfo = createExceptionApiInfo(actionName)
            }

            else -> {
                rtnCode = 0
                respTime = Long.MAX_VALUE
            }
        }
        printLog()
    }
}

fun Response<out Any?>.convertToResultHttpData(action: Int): ResultHttpData {
    return ResultHttpData().apply {
        this.action = action
        this.actionName = ApiAction.getActionString(action)

        // Any 2xx status is recorded as rtnCode 200, e.g. 204 becomes 200.
        if (isSuccessful) {
            rtnCode = 200
            respTime = this@convertToResultHttpData.getResponseTime()
            // http 回應成功後，是藉由 Retrofit Converter 轉換成數據
            // 若沒有正確解析會變成 null ，要有對應處理
            this@convertToResultHttpData.body()?.apply {
                rtnData = this
            } ?: run {
                // A 2xx whose body came back null, such as an empty 204, is marked -3 and leaves
                // rtnData unset.
                rtnCode = -3
            }
        } else {
            // A non-2xx keeps its real status, e.g. 404, stores the raw error body as rtnData and
            // puts the sent request body text into errPage.
            rtnCode = this@convertToResultHttpData.code()
            respTime = this@convertToResultHttpData.getResponseTime()
            rtnData = this@convertToResultHttpData.errorBody()
            errPage = this@convertToResultHttpData.raw().request.body.bodyToString()
        }

        this.apiInfo = this@convertToResultHttpData.getResponseApiInfo()
        printLog()
    }
}

/**
 * Writes the body into an okio Buffer and reads it back as UTF-8; a null body or an IOException
 * while writing yields an empty string.
 */
fun RequestBody?.bodyToString(): String = try {
    this?.let {
        Buffer().let { buffer ->
            writeTo(buffer)
            buffer.readUtf8()
        }
    }
} catch (e: IOException) {
    null
} ?: ""

/**
 * Milliseconds between OkHttp's send and receive timestamps, e.g. sent at 1000 and received at
 * 1250 gives 250.
 */
fun <T> Response<T>.getResponseTime(): Long {
    return this.raw().receivedResponseAtMillis - this.raw().sentRequestAtMillis
}

fun <T> Response<T>.getResponseApiInfo(): ApiNetworkInfoData {
    return ApiNetworkInfoData(
        getApiUrl(this.raw().request),
        Utils.formatTimestamp(this.raw().sentRequestAtMillis),
        Utils.formatTimestamp(this.raw().receivedResponseAtMillis),
        getServiceTypeGetRequest(this.raw().request),
        ""
    )
}

fun createExceptionApiInfo(actionName: String?): ApiNetworkInfoData {
    // pick the API type whose name appears in the action name
    val apiType = when {
        // Checks run in order, so a name containing both apiEx and mobileNetCoreApi gets apiEx; a
        // null or unmatched name gives an empty type.
        actionName?.contains("apiEx") == true -> "apiEx"
        actionName?.contains("mobileNetCoreApi") == true -> "mobileNetCoreApi"
        actionName?.contains("mobileService2024") == true -> "mobileService2024"
        else -> ""
    }
    return ApiNetworkInfoData(apiType)
}

/**
 * Suspend variant: it returns the record directly instead of through a listener, and an exception
 * record keeps whatever apiInfo the converter set.
 */
suspend fun getResultHttpData(
    action: Int, subTag: String = "", apiCall: suspend () -> Response<out Any?>
): ResultHttpData {
    return try {
        apiCall().convertToResultHttpData(action)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        RetrofitApiManager.firebaseApiEventListener?.onAPICallFailed(action, e)
        e.convertToResultHttpData(action)
    }.apply {
        sendFirebaseApiEvent(this, subTag)
    }
}

fun ResultHttpData.printLog() {
}

/**
 * The tag combines actionName with subTag via Utils; nothing is sent while no listener is set.
 */
private fun sendFirebaseApiEvent(data: ResultHttpData, subTag: String) {
    val tag = Utils.getCompleteEventString(data.actionName, subTag)
    RetrofitApiManager.firebaseApiEventListener?.onEventSent(tag, data.respTime)
}

/**
 * A host contained in the mobile base URL string yields a Utils value built from the query. A host
 * contained in the web API base URL yields the request body text. Any other host yields an empty
 * string.
 */
fun getServiceTypeGetRequest(request: Request): String {
    return when {
        "https://api.mainsite.example/mobile/".contains(request.url.host) -> {
            Utils.getOriginRequestForV5(request.url.query)
        }

        "https://webapi.mainsite.example/".contains(request.url.host) -> {
            request.body.bodyToString()
        }

        else -> ""
    }
}

/**
 * Caller entries are copied first, so platform and app_version always override any caller entries
 * with the same keys.
 */
fun createQueryMap(
    requestMap: Map<String, String>? = null, appVersion: String
): MutableMap<String, String> {
    val paramsBuilder = HashMap<String, String>()
    requestMap?.let {
        paramsBuilder.putAll(it)
    }
    paramsBuilder["platform"] = "16"
    paramsBuilder["app_version"] = appVersion
    return paramsBuilder
}

private fun getApiUrl(request: Request): String {
    return when {
        "https://api.mainsite.example/mobile/".contains(request.url.host) -> {
            request.url.let { url ->
                val scheme = url.scheme
                val host = url.host
                // The URL is rebuilt from scheme, host and path only, dropping port, query and
                // fragment; e.g. segments a and b give the path /a/b.
                val newPath = url.pathSegments.joinToString("/", prefix = "/")
                "$scheme://$host$newPath"
            }
        }

        else -> {
            request.url.toString()
        }
    }
}
