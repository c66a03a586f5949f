/*
 * Replays a stored API request and writes level 3 API logs through an injected ApiRepository, with
 * both behaviours gated by two flags parsed from a remote switch string. Callers store a request
 * body with setRequestData, and callApi then relaunches it in the owner's lifecycle coroutine
 * scope. Position and company detail responses pass through checkApiTimestamp, while login
 * responses are logged directly with the password blanked. The flags and the stored request live
 * in this singleton and are shared by all callers.
 */
package dorvovia.app1111.helper

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.function.connect.ApiNetworkInfoData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.AddApiLogLevel3Body
import com.lorderel.newapi.model.GetCompanyDetailBody
import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.NewLoginBody
import com.lorderel.newapi.model.replaceRequest
import com.google.gson.Gson
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ApiLogHelper : KoinComponent {

    private val apiService: ApiRepository by inject()
    private var isRemoteSwitch105 = false  // 是否開啟重送前一支 api request 的機制
    private var isRemoteSwitch106 = false  // 是否開啟 api time out log

    /**
     * Holds the last body passed to setRequestData and stays null until then; a null value matches
     * no branch, so callApi launches nothing.
     */
    private var requestData: Any? = null

    @JvmStatic
    fun callApi(lifecycleOwner: LifecycleOwner) {
        // Only the 105 flag gates the replay, and the body replayed is whatever is stored at the
        // moment of the call.
        if (isRemoteSwitch105) {
            onLastApiFinishListener().invoke(lifecycleOwner, requestData)
        }
    }

    @JvmStatic
    fun LifecycleOwner.checkApiTimestamp(respTime: Long, apiInfo: ApiNetworkInfoData?) {
        if (isRemoteSwitch106) {
            // Only response times from 1000 to 2999 inclusive are logged: 1500 launches a log,
            // while 999 or 3000 do nothing.
            when (respTime) {
                in 1000..2999 -> {
                    // The upload runs in the receiver's lifecycle scope, so it is cancelled
                    // together with that owner.
                    lifecycle.coroutineScope.launch {
                        addApiLogForLevel3(addApiLogRequestBody(apiInfo))
                    }
                }
                else -> {}
            }
        }
    }

    @JvmStatic
    fun setRequestData(data: Any) {
        requestData = data
    }

    /**
     * 以 api 資訊與裝置資訊組出 level 3 api log 的內容
     */
    private fun addApiLogRequestBody(apiInfo: ApiNetworkInfoData?): AddApiLogLevel3Body {
        // The log fields carry other data than their names suggest: query holds the start
        // timestamp, curl the end timestamp, exception the request body and routedata the response
        // body. All four are null when apiInfo is null.
        return AddApiLogLevel3Body(
            requestUrl = apiInfo?.apiUrl,
            timeStart = apiInfo?.startTimeStamp, timeEnd = apiInfo?.endTimeStamp,
            requestContent = apiInfo?.requestBody, responseContent = apiInfo?.responseBody,
            browser = "Android ${Build.MODEL}", os = "Android system ${Build.VERSION.RELEASE}"
        )
    }

    /**
     * 嘗試執行前一隻 api 的 request 請求
     */
    private fun onLastApiFinishListener(): (LifecycleOwner, Any?) -> Unit = { lifecycleOwner, requestData ->
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // Dispatches on the runtime type of the stored body; any other type launches nothing.
            when (requestData) {
                is GetPositionDetailBody -> {
                    callApiPositionDetail(requestData) { data ->
                        lifecycleOwner.checkApiTimestamp(data.respTime, data.apiInfo)
                    }
                }
                is GetCompanyDetailBody -> {
                    callApiCompanyDetail(requestData) { data ->
                        lifecycleOwner.checkApiTimestamp(data.respTime, data.apiInfo)
                    }
                }
                is NewLoginBody -> {
                    // Login results skip checkApiTimestamp, so they are logged whatever the
                    // response time and even when the 106 flag is off. Their request field is
                    // replaced by the JSON built in callApiLogin.
                    callApiLogin(requestData) { request, data ->
                        launch {
                            addApiLogForLevel3(addApiLogRequestBody(data.apiInfo).replaceRequest(request))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private suspend fun callApiPositionDetail(
        body: GetPositionDetailBody,
        callback: (data: ResultHttpData) -> Unit,
    ) {
        apiService.getPositionDetail(body) { data ->
            callback(data)
        }
    }

    private suspend fun callApiCompanyDetail(
        body: GetCompanyDetailBody,
        callback: (data: ResultHttpData) -> Unit,
    ) {
        apiService.getCompanyDetail(body) { data ->
            callback(data)
        }
    }

    private suspend fun callApiLogin(
        body: NewLoginBody,
        callback: (addApiLogRequestBody: String, data: ResultHttpData) -> Unit,
    ) {
        // Builds a fresh body with the userid and password AES-encoded, leaving the stored body
        // unencoded for the JSON written to the log.
        apiService.login(NewLoginBody(
            AesEncryptMethod.AES_Encode(body.userid),
            AesEncryptMethod.AES_Encode(body.password)
        )) { data ->
            // 密碼不寫進 api log
            callback(Gson().toJson(NewLoginBody(body.userid, "")), data)
        }
    }

    private suspend fun addApiLogForLevel3(body: AddApiLogLevel3Body) {
        apiService.addApiLogForLevel3(body) {}
    }

    /**
     * The flags are recomputed only when the value changes, using a substring search. For example,
     * "105,106" turns both flags on, and the initial empty string leaves both off.
     */
    internal var checkUpdateRemoteSwitch: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            isRemoteSwitch105 = newValue.contains("105")
            isRemoteSwitch106 = newValue.contains("106")
        }
    }
}
