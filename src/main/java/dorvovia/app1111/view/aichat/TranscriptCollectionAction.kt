/*
 * Sends each speech transcript from the fragment's view model to the AI assistant web socket
 * service. TranscriptCollection starts the collection, and TranscriptCollectionAction sends one
 * message for each emitted string.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.CustomLib.framework.BaseActivity

import dorvovia.app1111.Service.AIAssistantWebSocketService

import kotlinx.coroutines.flow.FlowCollector

private class TranscriptCollectionAction(
    private val service: AIAssistantWebSocketService,
    private val fragment: AIChatFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireActivity throws if the fragment is not attached. The activity must also be a
        // BaseActivity.
        service.sendMessage(fragment.requireActivity() as BaseActivity, value)
    }
}

// Forwards every transcript from the view model to the web socket service
internal class TranscriptCollection(
    private val fragment: AIChatFragment,
    private val service: AIAssistantWebSocketService,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect suspends until the transcripts flow completes, or until the calling coroutine is
        // cancelled.
        fragment.viewModel.transcripts.collect(TranscriptCollectionAction(service, fragment))
    }
}
