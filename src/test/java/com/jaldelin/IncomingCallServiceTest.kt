package com.jaldelin

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.jaldelin.model.AppType
import com.jaldelin.model.CallActivityStatus
import com.jaldelin.model.IncomingCallPayload
import com.jaldelin.model.MumbleService
import com.jaldelin.model.OrganizationNo
import com.jaldelin.newapi.VoipApiService
import com.jaldelin.newapi.VoipRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push for an incoming call makes the call service ring (state INCOMING_WATING, the call
 * notification in the foreground); a push that the caller stopped calling ends that call, while a
 * push about another call's log id leaves it ringing.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallServiceTest {
    private val outcomes = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MumbleService.init(app, false, "test-key", AppType.JOB)
        // No request may go out in this scenario: the signalling service fails any call.
        val api = Proxy.newProxyInstance(VoipApiService::class.java.classLoader, arrayOf(VoipApiService::class.java)) { _, method, _ ->
            error("unexpected request ${method.name}")
        } as VoipApiService
        val messages = object : IVoIPMessageService {
            override fun onCallRejected(voIPMessagePack: VoIPMessagePack) { outcomes += "rejected" }
            override fun onCallMissed(voIPMessagePack: VoIPMessagePack) { outcomes += "missed" }
            override fun onCallEnded(voIPMessagePack: VoIPMessagePack, durationSeconds: Int) { outcomes += "ended" }
            override fun onCalleeBusy(voIPMessagePack: VoIPMessagePack) { outcomes += "busy" }
            override fun onCancelled(voIPMessagePack: VoIPMessagePack) { outcomes += "cancelled" }
            override fun onRestricted(voIPMessagePack: VoIPMessagePack) { outcomes += "restricted" }
        }
        startKoin {
            modules(module {
                single { VoipRepository(api, "test-key", app) }
                single<IVoIPMessageService> { messages }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun incomingCallPush(logId: Int) = IncomingCallPayload.fromMap(
        mapOf(
            "notification_type" to "incoming_call",
            "log_id" to logId.toString(),
            "timestamp" to "1700000000000",
            "mumble_info" to """{"targetNode":"64738","channelName":"room-$logId","timestamp":1700000000000,""" +
                """"callerName":"Acme HR","oLogo":"","callerId":7,"jobName":"Clerk"}"""
        )
    )

    private fun callPush(action: String, logId: Int) = Intent()
        .putExtra("FCM_ACTION", action)
        .putExtra("FROM_FCM", true)
        .putExtra("FCM_DATA", bundleOf("log_id" to logId.toString()))

    @Test
    fun anIncomingCallRingsUntilTheCallerCancelsIt() {
        val controller = Robolectric.buildService(
            IncomingCallService::class.java,
            Intent().putExtra("extra_call_payload", incomingCallPush(42)).putExtra("FROM_FCM", true)
        ).create().startCommand(0, 1)
        val service = controller.get()
        // The notification waits for the caller's picture, fetched off the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(service).lastForegroundNotification != null) return@repeat
            Thread.sleep(10)
        }

        assertTrue(service.callStateFlow.value is CallActivityStatus.INCOMING_WATING)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val payload = service.callPayloadFlow.value!!
        assertEquals(42, payload.callLogId)
        // In the job seeker's app the caller is a company member.
        assertEquals(OrganizationNo(7), payload.mumbleInfo.callerAccountNo)
        assertEquals(CallInfo("", "Clerk", "Acme HR"), service.callInfoStateFlow.value)

        controller.withIntent(callPush("call_cancelled", 41)).startCommand(0, 2)
        assertTrue(service.callStateFlow.value is CallActivityStatus.INCOMING_WATING)

        controller.withIntent(callPush("call_cancelled", 42)).startCommand(0, 3)
        assertTrue(service.callStateFlow.value is CallActivityStatus.HANGUP)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The callee's side leaves no chat message; the caller's side reports the outcome.
        assertTrue(outcomes.isEmpty())
    }
}
