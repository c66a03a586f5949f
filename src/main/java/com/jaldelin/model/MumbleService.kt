/*
 * Process-wide state of the VoIP part of the app. init, called once from the Application, sets
 * which app this is (job seeker or talent side), whether the test servers are used and the
 * security key of the VoIP requests. The call screen publishes here whether a call is minimized
 * and who the current call is with, and the main screen shows its floating call icon from that.
 */
package com.jaldelin.model

import android.content.Context
import com.jaldelin.CallInfo
import com.lorderel.newapi.core.ServerUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object MumbleService {
    private const val API_URL = "https://api.globalapp.example/"
    private const val API_URL_TEST = "https://uat-api.globalapp.example/"
    private const val VOICE_HOST = "voip.globalapp.example"
    private const val VOICE_HOST_TEST = "uat-voip.globalapp.example"

    /**
     * Null until init; MumbleInfo reads it to tell whether a caller is an organization or a talent.
     */
    var appType: AppType? = null
        private set

    var isTest: Boolean = false
        private set

    var securityKey: String = ""
        private set

    /**
     * Base URL of the VoIP signalling requests, on the server the app is pointed at (ServerUrl).
     */
    val apiUrl: String
        get() = ServerUrl.of(if (isTest) API_URL_TEST else API_URL)

    /**
     * Host of the voice server the calls talk through.
     */
    val voiceHost: String
        get() = if (isTest) VOICE_HOST_TEST else VOICE_HOST

    private val _activityMinimize = MutableStateFlow(false)

    /**
     * True while a call goes on with its call screen closed.
     */
    val activityMinimize: StateFlow<Boolean> = _activityMinimize.asStateFlow()

    private val _callInfoFlow = MutableStateFlow<CallInfo?>(null)

    /**
     * The other side of the current call, or null when there is no call.
     */
    val callInfoFlow: StateFlow<CallInfo?> = _callInfoFlow.asStateFlow()

    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, isTest: Boolean, securityKey: String, appType: AppType) {
        this.isTest = isTest
        this.securityKey = securityKey
        this.appType = appType
    }

    fun updateMinimize(minimize: Boolean) {
        _activityMinimize.value = minimize
    }

    fun updateCallInfo(callInfo: CallInfo?) {
        _callInfoFlow.value = callInfo
    }
}
