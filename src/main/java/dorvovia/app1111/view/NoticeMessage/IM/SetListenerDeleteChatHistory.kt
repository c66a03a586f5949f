/*
 * Clears the stored chat messages, re-runs question parsing, then dismisses the progress view; it
 * must be called from a coroutine.
 */
package dorvovia.app1111.view.NoticeMessage.IM

class SetListenerDeleteChatHistory(
    private val fragment: AIAssistantChatFragment
) {

    suspend operator fun invoke() {
        fragment.aiAssistantDataHolder.clearMessagesRecord()
        fragment.aiAssistantQuestionsHelper.parseQuestions()
        fragment.dismissProgressView()
    }
}
