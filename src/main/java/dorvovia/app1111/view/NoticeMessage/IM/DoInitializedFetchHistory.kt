/*
 * Wraps the fragment's history fetch as a suspending callable object.
 */
package dorvovia.app1111.view.NoticeMessage.IM

class DoInitializedFetchHistory(
    private val fragment: AIAssistantChatFragment
) {

    suspend operator fun invoke(): Unit = fragment.fetchHistory()
}
