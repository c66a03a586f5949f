/*
 * Gets a running service of the requested class from the activity, starting it if it is absent,
 * waits for it to bind and then to become ready, and passes it to action. Every failure, timeouts
 * included, goes to onError rather than propagating; only cancellation of the caller is rethrown.
 */
package dorvovia.app1111

import android.app.Service

import dorvovia.app1111.Service.AIAssistantVoiceService
import dorvovia.app1111.Service.AIAssistantWebSocketService

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun launchWithService(
    serviceClass: Class<*>,
    activity: MainActivity,
    action: (Service) -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        val service: Service = when (serviceClass) {
            AIAssistantWebSocketService::class.java -> {
                if (activity.aiAssistantWebSocketService == null) {
                    activity.startAIAssistantWebSocketService()
                }
                // The service must appear within 2 seconds, and readiness then gets up to 10 more,
                // so the worst case is about 12 seconds.
                val s = withTimeout(2000){ activity.awaitAiAssistantWebSocketService() }
                withTimeout(10000) { awaitWebSocketConnected(s) }
                s
            }

            AIAssistantVoiceService::class.java -> {
                if (activity.aiAssistantVoiceService == null) {
                    activity.startAIAssistantVoiceService()
                }
                val s = withTimeout(2000) { activity.awaitAiAssistantVoiceService() }
                withTimeout(10000) { awaitVoiceConnected(s) }
                s
            }

            else -> throw IllegalArgumentException("Unsupported service class: ${serviceClass.name}")
        }

        if (serviceClass.isInstance(service)) {
            action(service)
        } else {
            throw IllegalStateException("Service ${serviceClass.simpleName} type mismatch")
        }
    } catch (e: Throwable) {
        // Throwable is caught so that timeouts and non-Exception errors still reach onError.
        // withTimeout's cancellation becomes a TimeoutException with a fixed message.
        val ex = when (e) {
            is TimeoutCancellationException -> TimeoutException("Service connection timeout")
            is CancellationException -> throw e
            is Exception -> e
            else -> Exception(e)
        }
        onError(ex)
    }
}
