/*
 * Reports failed API calls to a remote exception log. sendApiExceptionLog runs in the activity's
 * lifecycle scope, looks up the public IP and builds a key from the action, status, OS and app
 * version. It then hands off to callApiExceptionLog, which adds the device id and model and posts
 * the log. Both coroutines end if the activity is destroyed first.
 */
package dorvovia.app1111.helper

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.utils.LogInfo
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.IpifyApi
import com.lorderel.newapi.core.utils.UuidProvider
import com.lorderel.newapi.model.AddExceptionLogBody
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dependencies come from Koin injection, so Koin must be started before any method here runs.
 */
object ApiExceptionLogHelper : KoinComponent {

    private val apiRepository: ApiRepository by inject()

    private val uuidProvider: UuidProvider by inject()

    /**
     * Launches its own coroutine, so it returns before the request finishes. The JSON body is also
     * written to the debug log.
     */
    private fun callApiExceptionLog(activity: BaseActivity, errKey: String, errPage: String, errPath: String) {
        activity.lifecycleScope.launch {
            val body = AddExceptionLogBody(
                uuidProvider.current(),
                Build.MODEL,
                errKey,
                errPage,
                errPath
            )
            LogInfo.d("ApiExceptionLogHelper", Gson().toJson(body))
            apiRepository.addExceptionLog(body) { }
        }
    }

    // Returns the device's public IP, or an empty string if the lookup fails
    private suspend fun fetchPublicIP(): String {
        // A new Retrofit client is built on every call.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.ipify.org/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(IpifyApi::class.java)
        return try {
            val response = api.getPublicIP()
            response.ip
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Example: actionName "Login", statusCode "500", empty ip and Android 14 give
     * "actionName=Login(500) os=android_14 app=5.2606.4.0 ip=".
     */
    private fun getErrorKey(actionName: String, statusCode: String, ip: String): String {
        val os = "android"
        val osVersion = Build.VERSION.RELEASE
        val appVersion = "5.2606.4.0"

        return "actionName=$actionName($statusCode) os=${os}_${osVersion} app=$appVersion ip=$ip"
    }

    /**
     * Markers are checked in this order, so a URL containing several maps to the first match. A
     * URL with no marker gives an empty string.
     */
    fun getErrorPath(url: String): String {
        if (url.contains("mobileNetCoreApi")) {
            return "mobileNetCoreApi"
        }else if (url.contains("mobileService2024")) {
            return "mobileService2024"
        }else if (url.contains("apiEx")) {
            return "apiEx"
        }else {
            return ""
        }
    }

    /**
     * A failed IP lookup doesn't stop the report. The key then ends with "ip=".
     */
    fun sendApiExceptionLog(activity: BaseActivity, actionName: String, statusCode: String, errPage: String, errPath: String) {
        activity.lifecycleScope.launch {
            val ip = fetchPublicIP()
            val errKey = getErrorKey(actionName, statusCode, ip)

            callApiExceptionLog(activity, errKey, errPage, errPath)
        }
    }
}
