/*
 * Refreshes expired access tokens when OkHttp receives a 401, then retries the failed call. The
 * URL decides whether the apiEx token or the NC token is renewed. Both handlers lock on this
 * instance and compare the token read before and after taking the lock, so concurrent 401s reuse
 * one refresh rather than each logging in again. A refresh replays the stored login (password,
 * Facebook, Google or LINE id) through V5ApiService, saves the returned token JSON in
 * UserPreference and resends the request with a Bearer header. If the server rejects the login, a
 * ReLoginEvent.LoginFailed is emitted and no retry is made.
 */
package dorvovia.app1111.auth

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.function.utils.LogInfo
import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.core.ParamsAgentUtil
import com.lorderel.newapi.core.V5ApiService
import com.lorderel.newapi.element.Site
import com.lorderel.newapi.model.V5LoginBody
import com.lorderel.newapi.model.V5ThirdPartyLoginBody

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.di.ReLoginEvent
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.prefs.UserPreference

import java.util.ArrayList
import java.util.HashMap

import kotlin.reflect.full.memberProperties

import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    private val context: Context,
    private val userPreference: UserPreference,
    private val reLoginEvents: MutableSharedFlow<ReLoginEvent>,
    private val locationCache: LocationCache,
    private val v5ApiService: V5ApiService,
) : Authenticator {

    /**
     * OkHttp calls this for each 401. Returning a Request resends it, and returning null gives up
     * and hands the 401 to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        LogInfo.d("token expired", "401 Not Authorized")

        // With RETRY_COUNT 2: the first 401 has a chain length of 1 and the second a length of 2,
        // so both retry. The third has a length of 3, which is not below 3, so it returns null.
        // The original call is therefore sent at most three times.
        return if (response.responseCount < RETRY_COUNT + 1) { // authenticate---> 401 Response ---> authenticate---> 401 Response
            val urlParam = response.request.url.toString()

            // The URL is matched by substring, and apiEx is checked first, so it wins if both
            // appear. Other URLs are never retried.
            when {
                urlParam.contains("apiEx") -> apiExTokenHandle(response)
                urlParam.contains("mobileNetCoreApi") -> mobileNetCoreApiTokenHandle(response)
                else -> null
            }

        } else null
    }

    companion object {
        /**
         * This counts retries after the first attempt, not total attempts, which is why the check
         * adds one.
         */
        const val RETRY_COUNT: Int = 2
    }

    // 計算目前回應鏈(含先前回應)的長度
    private val Response.responseCount: Int
        get() = generateSequence(this) { it.priorResponse }.count()

    /**
     * oldToken is read outside the lock on purpose. If another thread refreshed the token while
     * this one waited, the value read inside the lock differs and the refreshed token is reused
     * without a second login.
     */
    private fun apiExTokenHandle(response: Response): Request? {
        val oldToken = UserPreference.getUserData()?.getAccessToken()
        // 使用synchronized做thread同步
        synchronized(this) {
            var userData: UserData? = UserPreference.getUserData()
            val newToken = userData?.getAccessToken()

            return when {
                // The token changed while waiting. If it is now empty, the unchanged request is
                // resent, which is still bounded by the response-count check.
                oldToken != newToken -> {
                    if (newToken.isNullOrEmpty()) {
                        response.request
                    } else {
                        newRequestWithAccessToken(response.request, newToken)
                    }
                }
                // No stored user means there are no credentials to log in with, so the 401 is
                // returned as is.
                userData == null -> {
                    null
                }
                else -> {
                    val newUserData = getNewUserData(userData)
                    // A login that threw an exception, had no usable credentials, or returned a
                    // non-200 status only resends the original request, so the next 401 tries
                    // again until the retry limit.
                    if (newUserData == null) {
                        response.request
                    } else if (newUserData.code() != 200) {
                        response.request
                    } else {
                        val userDataResponse = newUserData.body()
                        // Only a readable body that reports failure ends the retries. tryEmit does
                        // not suspend, so the event can be dropped if the flow has no buffer room.
                        if (userDataResponse == null || !userDataResponse.isLoginSuccess()) {
                            reLoginEvents.tryEmit(ReLoginEvent.LoginFailed(userDataResponse?.name ?: ""))
                            null
                        } else {
                            val newUserDataToken = userDataResponse.getAccessToken()

                            if (newUserDataToken.isNullOrEmpty()) {
                                response.request
                            } else {

                                //重新向新的new_api 進行驗證登入
                                userData.tokenJson = userDataResponse.tokenJson
                                // Both token JSONs are copied and saved before the retry is built.
                                // Requests to either API family, and threads waiting on the lock,
                                // then see the new tokens.
                                userData.ncTokenJson = userDataResponse.ncTokenJson
                                UserPreference.setUserData(context, userData)
                                newRequestWithAccessToken(response.request, newUserDataToken)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors apiExTokenHandle but reads and returns the NC token. Because it locks on the same
     * instance, NC and apiEx refreshes never run at the same time.
     */
    private fun mobileNetCoreApiTokenHandle(response: Response): Request? {
        val oldToken = UserPreference.getUserData()?.getNcAccessToken()
        synchronized(this) {
            var userData: UserData? = UserPreference.getUserData()
            val newToken = userData?.getNcAccessToken()

            return when {
                oldToken != newToken -> {
                    if (newToken.isNullOrEmpty()) {
                        response.request
                    } else {
                        newRequestWithAccessToken(response.request, newToken)
                    }
                }
                userData == null -> {
                    null
                }
                else -> {
                    val newUserData = getNewUserData(userData)

                    if (newUserData == null) {
                        response.request
                    } else if (newUserData.code() != 200) {
                        response.request
                    } else {
                        val userDataResponse = newUserData.body()

                        if (userDataResponse == null || !userDataResponse.isLoginSuccess()) {
                            reLoginEvents.tryEmit(ReLoginEvent.LoginFailed(userDataResponse?.name ?: ""))
                            null
                        } else {
                            // The same login also carries a new apiEx token, and both are stored.
                            // An apiEx request waiting on the lock whose token changed will
                            // therefore reuse it instead of logging in again.
                            val newUserDataToken = userDataResponse.getNcAccessToken()

                            if (newUserDataToken.isNullOrEmpty()) {
                                response.request
                            } else {
                                //重新向新的new_api 進行驗證登入
                                userData.tokenJson = userDataResponse.tokenJson
                                userData.ncTokenJson = userDataResponse.ncTokenJson
                                UserPreference.setUserData(context, userData)
                                newRequestWithAccessToken(response.request, newUserDataToken)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * header() replaces any existing Authorization value, so a retried request never carries both
     * the stale and the new token.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder().header("Authorization", "Bearer ${accessToken}").build()
    }

    /**
     * Picks the first stored credential in this order: password, Facebook id, Google id, LINE id.
     * A null result, when none is set, makes the caller resend the original request. For example,
     * SDK 33 with app version code 120 gives a user_devices value of android_app_33_120.
     */
    private fun getNewUserData(userDataResponse: UserData): retrofit2.Response<UserData>? {
        LogInfo.d("token expired", "refresh token")
        val userID = userDataResponse.userID
        val tokenId = userDataResponse.tokenId
        val deviceid = userDataResponse.deviceid
        val os = userDataResponse.model
        val user_devices =
            "android_app_${Build.VERSION.SDK_INT}_${Utils.getAppVersionCode(context)}"
        return when {
            // The stored model is passed as the phoneModel argument and user_devices as the os
            // argument.
            userDataResponse.userPwd.isNullOrEmpty().not() -> {
                getUserDataWithLoginV5(
                    userID,
                    userDataResponse.userPwd,
                    deviceid,
                    tokenId,
                    os,
                    user_devices
                )
            }
            userDataResponse.fbid.isNullOrEmpty().not() -> {
                getUserDataWithFacebookLoginV5(
                    userDataResponse.fbid,
                    deviceid,
                    tokenId,
                    os,
                    user_devices
                )
            }
            userDataResponse.googleid.isNullOrEmpty().not() -> {
                getUserDataWithGoogleLoginV5(
                    userDataResponse.googleid,
                    deviceid,
                    tokenId,
                    os,
                    user_devices
                )
            }
            userDataResponse.lineid.isNullOrEmpty().not() -> {
                getUserDataWithLineLoginV5(
                    userDataResponse.lineid,
                    deviceid,
                    tokenId,
                    os,
                    user_devices
                )
            }
            else -> null
        }
    }

    /**
     * Builds a V5LoginBody and serialises every member property as name=value, with nulls as empty
     * strings, so a missing cached location yields lat= and lon=. It appends ditto, joins the
     * pairs with &, AES-encodes the result into actionfun and sends it with the agent. Any
     * exception becomes null.
     */
    private fun getUserDataWithLoginV5(
        userId: String,
        password: String,
        deviceId: String,
        tokenId: String,
        phoneModel: String,
        os: String,
    ): retrofit2.Response<UserData>? {
        return try {
            val body = V5LoginBody(
                userId,
                password,
                deviceId,
                tokenId,
                os,
                phoneModel,
                xPoint = locationCache.get()?.latitude?.toString(),
                yPoint = locationCache.get()?.longitude?.toString(),
            )
            // 以 屬性名稱=值 組成參數後加密
            val params = ArrayList<String>()
            for (property in V5LoginBody::class.memberProperties) {
                params.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
            }
            // ditto is the current time plus 30000 ms. For example, 1,000,000 becomes 1,030,000.
            params.add("ditto=" + (System.currentTimeMillis() + 30000L))
            val actionFun = AesEncryptMethod.AES_Encode(TextUtils.join("&", params))
            val paramsMap = HashMap<String, String>()
            paramsMap["actionfun"] = actionFun
            paramsMap["agent"] = ParamsAgentUtil.agent
            val login = v5ApiService.login(paramsMap)
            // execute() blocks the thread. authenticate runs synchronously on OkHttp's calling
            // thread and must return the retry request directly, so no asynchronous call is used
            // here.
            login.execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Facebook re-login uses the third-party endpoint with Site.FACEBOOK and, like the password
     * login, sends the cached latitude and longitude.
     */
    private fun getUserDataWithFacebookLoginV5(
        fbId: String,
        deviceId: String,
        tokenId: String,
        phoneModel: String,
        os: String,
    ): retrofit2.Response<UserData>? {
        return try {
            val body = V5ThirdPartyLoginBody(
                fbId = fbId,
                deviceId = deviceId,
                tokenId = tokenId,
                os = os,
                model = phoneModel,
                site = Site.FACEBOOK.value,
                xPoint = locationCache.get()?.latitude?.toString(),
                yPoint = locationCache.get()?.longitude?.toString(),
            )
            val params = ArrayList<String>()
            for (property in V5ThirdPartyLoginBody::class.memberProperties) {
                params.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + 30000L))
            val actionFun = AesEncryptMethod.AES_Encode(TextUtils.join("&", params))
            val paramsMap = HashMap<String, String>()
            paramsMap["actionfun"] = actionFun
            paramsMap["agent"] = ParamsAgentUtil.agent
            val login = v5ApiService.thirdPartyLoginCall(paramsMap)
            login.execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same as the Facebook path, but it sends the Google id with Site.GOOGLE and leaves lat and
     * lon to the body's defaults.
     */
    private fun getUserDataWithGoogleLoginV5(
        googleId: String,
        deviceId: String,
        tokenId: String,
        phoneModel: String,
        os: String,
    ): retrofit2.Response<UserData>? {
        return try {
            val body = V5ThirdPartyLoginBody(
                googleId = googleId,
                deviceId = deviceId,
                tokenId = tokenId,
                os = os,
                model = phoneModel,
                site = Site.GOOGLE.value,
            )
            val params = ArrayList<String>()
            for (property in V5ThirdPartyLoginBody::class.memberProperties) {
                params.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + 30000L))
            val actionFun = AesEncryptMethod.AES_Encode(TextUtils.join("&", params))
            val paramsMap = HashMap<String, String>()
            paramsMap["actionfun"] = actionFun
            paramsMap["agent"] = ParamsAgentUtil.agent
            val login = v5ApiService.thirdPartyLoginCall(paramsMap)
            login.execute()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * LINE re-login follows the Google path with the LINE id and Site.LINE, and also sends no
     * location.
     */
    private fun getUserDataWithLineLoginV5(
        lineId: String,
        deviceId: String,
        tokenId: String,
        phoneModel: String,
        os: String,
    ): retrofit2.Response<UserData>? {
        return try {
            val body = V5ThirdPartyLoginBody(
                lineId = lineId,
                deviceId = deviceId,
                tokenId = tokenId,
                os = os,
                model = phoneModel,
                site = Site.LINE.value,
            )
            val params = ArrayList<String>()
            for (property in V5ThirdPartyLoginBody::class.memberProperties) {
                params.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
            }
            params.add("ditto=" + (System.currentTimeMillis() + 30000L))
            val actionFun = AesEncryptMethod.AES_Encode(TextUtils.join("&", params))
            val paramsMap = HashMap<String, String>()
            paramsMap["actionfun"] = actionFun
            paramsMap["agent"] = ParamsAgentUtil.agent
            val login = v5ApiService.thirdPartyLoginCall(paramsMap)
            login.execute()
        } catch (e: Exception) {
            null
        }
    }
}
