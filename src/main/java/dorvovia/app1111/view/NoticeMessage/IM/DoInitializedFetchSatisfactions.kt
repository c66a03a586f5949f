/*
 * Wraps the fragment's satisfaction fetch as a suspending callable object.
 */
package dorvovia.app1111.view.NoticeMessage.IM

class DoInitializedFetchSatisfactions(
    private val fragment: AIAssistantChatFragment
) {

    suspend operator fun invoke(): Unit = fragment.fetchAIAssistantSatisfactions()
}
