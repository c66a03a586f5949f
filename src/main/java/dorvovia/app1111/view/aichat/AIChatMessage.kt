/*
 * Holds chat text with an animating flag. id joins requestId and index with an underscore, so "r1"
 * and 2 give "r1_2".
 */
package dorvovia.app1111.view.aichat

/**
 * @param requestId 每次不同的 request 都會產生新的 request id
 * @param index 該 id 當前 index 中收到的文字訊息。
 */
data class AIChatMessage(
    val content: String,
    val animating: Boolean,
    private val requestId: String,
    private val index: Int,
) {
    val id = "${requestId}_${index}"
}
